/*
 * Client proxy that turns IWorkspace calls into dynamic CORBA Requests on the delegate
 * IWorkspaceHelper.narrow sets. Each operation builds a request by operation name, registers
 * GenericError's TypeCode as a possible user exception, invokes it synchronously and then reads
 * the request environment: a reported GenericError is rebuilt from the reply's Any and thrown, and
 * other exceptions are rethrown as SystemException.
 */
package com.ralnoro.iom.SAS;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Client proxy for IWorkspace. Each operation is sent as a dynamic Request; GenericError is the
 * only user exception mapped to a typed exception.
 */
public class _portable_stub_IWorkspace extends ObjectImpl
        implements IWorkspace
{

    /**
     * Lists the single repository id this proxy stands for.
     */
    public String[] _ids()
    {
        return __ids;
    }

    public IWorkspace GetNewWorkspace()
        throws GenericError
    {
        Request _request = _request("GetNewWorkspace");
        // The new session comes back as an object reference, narrowed to IWorkspace.
        _request.set_return_type(IWorkspaceHelper.type());
        // Registering the TypeCode lets a GenericError reply arrive as an UnknownUserException
        // whose Any can be matched below.
        _request.exceptions().add(GenericErrorHelper.type());

        _request.invoke();
        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                // Only an exception whose TypeCode equals GenericError's is turned into a typed
                // exception here.
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_userException.except);
            }
            throw (SystemException)_exception;
        }
        // The returned reference is narrowed, so an object that does not support IWorkspace raises
        // BAD_PARAM and a null reference yields null.
        return IWorkspaceHelper.narrow(_request.return_value().extract_Object());
    }

    public void Close()
        throws GenericError
    {
        Request _request = _request("Close");
        _request.exceptions().add(GenericErrorHelper.type());

        // No return type is set for Close, so a successful reply leaves nothing to read.
        _request.invoke();
        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_userException.except);
            }
            throw (SystemException)_exception;
        }
    }

    private static String[] __ids = {
        IWorkspaceHelper.id()
    };
}
