/*
 * Carries one incoming call from the bridge engine to a dynamic-skeleton servant and reports the
 * outcome through the access method. The protected setters fill in the target, operation and
 * parameter handle. run then invokes the servant, which calls arguments to have its argument list
 * filled, and set_result or set_exception to record the outcome. Object-reference arguments have
 * their delegate reference counts raised on entry and rebalanced after the call. run finishes by
 * handing the instance back to the engine through returnServerRequest.
 */
package com.ralnoro.net.brg;

import com.ralnoro.net.brg.orb.DelegateBase;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.Context;
import org.omg.CORBA.DynamicImplementation;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ServerRequest;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The ServerRequest class is used by the Dynamic Skeleton Interface (DSI) and
 * contains operating information about the request. A DSI servant can create
 * the argument list for the operation and provide it to ServerRequest.arguments.
 * The DSI servantʼs invoke method then calls ServerRequest.arguments to provide a
 * pointer to this information directly to the subclass of the ServerRequest object.
 */
public class ServerRequestImpl extends ServerRequest implements Runnable {
    private BridgeProtocolEngine engine;

    private AccessMethodInterface accessMethod;

    private String operation;

    /**
     * A shared, reference-counted parameter set: run decrements it and releases it when the count
     * reaches zero, and its isEmpty result picks the get or set prefix when the call is retried.
     */
    private ParameterHandleInterface parmHandle;

    private ObjectImpl servant;

    private int objectID;

    private String interfaceID;

    private int replyID;

    /**
     * When true, run still invokes the servant but sends nothing back.
     */
    private boolean oneWay;

    /**
     * Stays null until arguments is given a list; once it is set, later calls to arguments are
     * ignored.
     */
    private NVList nvList;

    /**
     * Stays null if the servant never calls set_result, and is then passed to sendReply as null.
     */
    private Any result;

    private Any userException;

    protected ServerRequestImpl() {
        engine = null;
        accessMethod = null;
        operation = null;
        parmHandle = null;
        servant = null;
        objectID = 0;
        interfaceID = null;
        replyID = 0;
        oneWay = false;
        nvList = null;
        result = null;
        userException = null;
    }

    public String operation() {
        return operation;
    }

    /**
     * @return See org.omg.CORBA.ServerRequest.operation.
     */
    public String op_name() {
        return operation();
    }

    /**
     * Only the first call with a list takes effect. The access method fills the servant's list
     * from the parameter handle. Each incoming object-reference argument backed by a DelegateImpl
     * then has its reference count raised so it stays alive during the call, and run later undoes
     * this.
     */
    public void arguments(NVList nvList) {
        if (this.nvList != null)
            return;
        this.nvList = nvList;
        accessMethod.reconcileParameters(parmHandle, nvList);
        int numArgs = nvList != null ? nvList.count() : 0;
        for (int i = 0; i < numArgs; i++) {
            NamedValue arg = null;
            try {
                arg = nvList.item(i);
            } catch (Bounds e) {
                // The index always stays below count(), so Bounds is unexpected here and is
                // rethrown as the unchecked INTERNAL.
                StringBuffer buf = new StringBuffer(nvList.getClass().getName());
                buf.append(".item() threw a(n) ");
                buf.append(e.getClass().getName());
                buf.append(" exception when it shouldn't have.");
                throw new INTERNAL(buf.toString());
            }
            // Flag 2 is the CORBA ARG_OUT flag: an out-only argument carries no incoming value, so
            // there is nothing to count.
            if (arg.flags() == 2)
                continue;
            Any any = arg.value();
            TypeCode tc = any.type();
            IntHolder tci = new IntHolder();
            // The engine's type mapping plus the holder's extra value form one code, and only the
            // code 24 leads to extracting the value as an object below.
            int iomType = BridgeProtocolEngine.typeCodeToIomType(tc, tci) + tci.value;
            if (iomType == 24) {
                ObjectImpl objectImpl = (ObjectImpl) any.extract_Object();
                DelegateBase delegate = (DelegateBase) objectImpl._get_delegate();
                if (delegate instanceof DelegateImpl)
                    delegate.incrementReferenceCount();
            }
        }

    }

    public void params(NVList nvList) {
        arguments(nvList);
    }

    public void set_result(Any result) {
        this.result = result;
    }

    public void result(Any result) {
        set_result(result);
    }

    public void set_exception(Any userException) {
        this.userException = userException;
    }

    public void except(Any userException) {
        set_exception(userException);
    }

    /**
     * The SAS BRG does not support CORBA contexts, so this method returns null.
     * 
     * @return null
     */
    public Context ctx() {
        return null;
    }

    public void run() {
        try {
            Throwable exception = null;
            // Either the servant is itself a CORBA DynamicImplementation, or its delegate holds a
            // PortableServer DynamicImplementation that receives the call.
            if (servant instanceof DynamicImplementation) {
                try {
                    ((DynamicImplementation) servant).invoke(this);
                } catch (BAD_OPERATION ex) {
                    String opName = operation;
                    // A BAD_OPERATION makes the call retry as an attribute accessor: with no
                    // parameters, operation Name becomes _get_Name, and otherwise it becomes
                    // _set_Name. The finally block restores the name so the reply carries the
                    // original operation, and a failure of the retry is what gets reported.
                    setOperation((parmHandle.isEmpty() ? "_get_" : "_set_") + operation);
                    try {
                        ((DynamicImplementation) servant).invoke(this);
                    } catch (Throwable ex2) {
                        exception = ex2;
                    } finally {
                        setOperation(opName);
                    }
                } catch (Throwable ex) {
                    exception = ex;
                }
            } else {
                DelegateBase dsi_delegate = (DelegateBase) servant._get_delegate();
                org.omg.PortableServer.DynamicImplementation dsi_servant = (org.omg.PortableServer.DynamicImplementation) dsi_delegate.getServant();
                try {
                    dsi_servant.invoke(this);
                } catch (BAD_OPERATION ex) {
                    String opName = operation;
                    setOperation((parmHandle.isEmpty() ? "_get_" : "_set_") + operation);
                    try {
                        dsi_servant.invoke(this);
                    } catch (Throwable ex2) {
                        exception = ex2;
                    } finally {
                        setOperation(opName);
                    }
                } catch (Throwable ex) {
                    exception = ex;
                }
            }
            // The list is still null if the servant never called arguments, and the loop then runs
            // zero times.
            int numArgs = nvList != null ? nvList.count() : 0;
            for (int i = 0; i < numArgs; i++) {
                NamedValue arg = null;
                try {
                    arg = nvList.item(i);
                } catch (Bounds e) {
                    StringBuffer buf = new StringBuffer(nvList.getClass().getName());
                    buf.append(".item() threw a(n) ");
                    buf.append(e.getClass().getName());
                    buf.append(" exception when it shouldn't have.");
                    throw new INTERNAL(buf.toString());
                }

                Any any = arg.value();
                TypeCode tc = any.type();
                IntHolder tci = new IntHolder();
                int iomType = BridgeProtocolEngine.typeCodeToIomType(tc, tci) + tci.value;
                if (iomType == 24) {
                    ObjectImpl objectImpl = (ObjectImpl) any.extract_Object();
                    DelegateBase delegate = (DelegateBase) objectImpl._get_delegate();
                    int direction = arg.flags();
                    // In and inout references (flags 1 and 3) drop the count that arguments raised
                    // on DelegateImpl proxies.
                    if (direction != 2 && delegate instanceof DelegateImpl)
                        delegate.decrementReferenceCount();
                    // Out and inout references that are not backed by DelegateImpl gain a count,
                    // since they go back to the caller in the reply list.
                    if (direction != 1 && !(delegate instanceof DelegateImpl))
                        delegate.incrementReferenceCount();
                }
            }

            // A system exception takes precedence over a user exception, and a user exception
            // takes precedence over a normal reply.
            if (!oneWay) {
                if (exception != null)
                    accessMethod.sendSystemError(objectID, interfaceID, replyID, exception);
                else if (userException != null)
                    accessMethod.sendUserError(objectID, interfaceID, replyID, userException);
                else
                    accessMethod.sendReply(objectID, interfaceID, operation, replyID, nvList, result);
            }
        } finally {
            // Can we close the parmSet?
            if (parmHandle.decrementReferenceCount() == 0)
                accessMethod.releaseParameters(parmHandle);
            // This runs even after INTERNAL or a failed send, so the instance is handed back to
            // the engine in every case.
            engine.returnServerRequest(this);
        }
    }

    protected void setEngine(BridgeProtocolEngine engine) {
        this.engine = engine;
    }

    protected void setAccessMethod(AccessMethodInterface accessMethod) {
        this.accessMethod = accessMethod;
    }

    /**
     * run rewrites this temporarily for the accessor retry and restores it afterwards.
     */
    protected void setOperation(String operation) {
        this.operation = operation;
    }

    /**
     * This must be set before run, because run dereferences the handle in its finally block.
     */
    protected void setParameters(ParameterHandleInterface parmHandle) {
        this.parmHandle = parmHandle;
    }

    protected void setServant(ObjectImpl servant) {
        this.servant = servant;
    }

    protected void setObjectID(int objectID) {
        this.objectID = objectID;
    }

    protected void setInterfaceID(String interfaceID) {
        this.interfaceID = interfaceID;
    }

    protected void setReplyID(int replyID) {
        this.replyID = replyID;
    }

    protected void setOneWay(boolean oneWay) {
        this.oneWay = oneWay;
    }
}
