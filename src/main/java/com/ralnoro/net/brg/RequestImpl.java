/*
 * A stub creates the request with its target, object id, interface id and operation. It then adds
 * arguments through the add_..._arg methods, sets the return TypeCode with set_return_type, lists
 * the user exceptions it expects in exceptions(), and calls invoke. invoke answers
 * FindConnectionPoint on the container itself and passes every other operation to
 * engine.requestByName along with the same argument and result Anys. SystemException, user
 * exceptions and Bounds are stored in env() instead of thrown. ConnectionPointRequestImpl reuses
 * outOrReturn.
 */
package com.ralnoro.net.brg;

import com.ralnoro.net.brg.orb.BrgOrb;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_INOUT;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.portable.OutputStream;

/**
 * The request a stub builds on a remote object. invoke sends it through the protocol engine, which
 * fills the out arguments and the return value; a user exception the peer raised is handed to the
 * caller in env() as an UnknownUserException carrying the TypeCode the stub registered, one that
 * matches none as UNKNOWN, and a system exception as itself.
 */
public class RequestImpl extends Request {

    protected BrgOrb orb;

    protected BridgeProtocolEngine engine;

    protected Integer objectId;

    protected String interfaceId;

    private org.omg.CORBA.Object target;

    private String operation;

    private NVList arguments;

    private NamedValue result;

    private Environment environment;

    private ExceptionList exceptions;

    public RequestImpl(BrgOrb orb, BridgeProtocolEngine engine, org.omg.CORBA.Object target, Integer objectId,
            String interfaceId, String operation) {
        this.orb = orb;
        this.engine = engine;
        this.target = target;
        this.objectId = objectId;
        this.interfaceId = interfaceId;
        this.operation = operation;
        // The result starts as an ARG_OUT value holding a new Any, whose type stays tk_null until
        // set_return_type is called.
        arguments = orb.create_list(0);
        result = orb.create_named_value("", orb.create_any(), ARG_OUT.value);
        environment = orb.create_environment();
        exceptions = orb.create_exception_list();
    }

    public void invoke() {
        // Clearing first keeps an exception from an earlier invoke of this request from being
        // reported again.
        environment.clear();
        try {
            // FindConnectionPoint on the container does not go through requestByName; the engine
            // returns its own connection point object for the event interface.
            if (BridgeProtocolEngine.CONNECTION_POINT_CONTAINER_IID.equals(interfaceId)
                    && operation.equals("FindConnectionPoint")) {
                // The container's connection points are the engine's; the event interface id is
                // the first argument, a string or a UUID.
                Any iid = arguments.item(0).value();
                // A UUID argument is read from the Any's stream and converted by uuidToString, so
                // the engine always receives a String id.
                String eventInterfaceId = iid.type().kind() == TCKind.tk_string ? iid.extract_string()
                        : BridgeProtocolEngine.uuidToString(iid.create_input_stream());
                outOrReturn().insert_Object(engine.getConnectionPoint(objectId, eventInterfaceId));
                return;
            }
            Any returnValue = result.value();
            int kind = returnValue.type().kind().value();
            // A void or unset (tk_null) return type passes null, so no return value is expected;
            // e.g. a stub that never calls set_return_type gets null here.
            engine.requestByName(objectId, interfaceId, operation, arguments,
                    kind == TCKind._tk_void || kind == TCKind._tk_null ? null : returnValue);
        } catch (UnexpectedUserException ex) {
            // The peer's user exception becomes an UnknownUserException or UNKNOWN through
            // userException, and the stub reads it from env().
            environment.exception(userException(ex));
        } catch (SystemException ex) {
            environment.exception(ex);
        } catch (Bounds ex) {
            // Bounds, as from arguments.item(0) on a request with no arguments, is reported as
            // INTERNAL, since invoke declares no checked exceptions.
            environment.exception(new INTERNAL(ex.toString()));
        }
    }

    /**
     * The first out argument, or the return value where there is none.
     */
    protected Any outOrReturn() throws Bounds {
        // Flags are compared against ARG_IN only, so out and inout both count; e.g. arguments (in,
        // inout, out) give the inout at index 1, and all-in arguments fall through to the result.
        for (int i = 0; i < arguments.count(); i++)
            if (arguments.item(i).flags() != ARG_IN.value)
                return arguments.item(i).value();
        return result.value();
    }

    private Exception userException(UnexpectedUserException ex) {
        try {
            for (int i = 0; i < exceptions.count(); i++) {
                TypeCode tc = exceptions.item(i);
                // Matching is by repository id against the TypeCodes the stub added to
                // exceptions(), and the first match wins.
                if (tc.id().equals(ex.getId())) {
                    // writeValue encodes the members into a stream and read_value decodes them
                    // again, giving an Any that holds the exception under the registered TypeCode.
                    OutputStream out = orb.create_output_stream();
                    writeValue(out, tc, ex.getMembers());
                    Any any = orb.create_any();
                    any.read_value(out.create_input_stream(), tc);
                    return new UnknownUserException(any);
                }
            }
        } catch (Bounds | BadKind e) {
            return new INTERNAL(e.toString());
        }
        // An id that no registered TypeCode carries becomes UNKNOWN, with the id as its message.
        return new UNKNOWN(ex.getId());
    }

    /**
     * Writes a value in the form the access methods decode it to (Boolean, Byte, Short, Integer for
     * long and enum, Float, Double, String for string and UUID, Long for datetime, Object[] for a
     * sequence or an exception's members) as the TypeCode lays it out.
     */
    public static void writeValue(OutputStream out, TypeCode tc, Object value) {
        try {
            // Each value is cast to the Java type its kind expects, so a value of another type
            // throws ClassCastException, not a CORBA exception.
            switch (tc.kind().value()) {
            case TCKind._tk_boolean:
                out.write_boolean(((Boolean) value).booleanValue());
                break;
            case TCKind._tk_octet:
                // Number casts narrow any numeric wrapper, e.g. an Integer 300 written as octet
                // becomes byteValue 44.
                out.write_octet(((Number) value).byteValue());
                break;
            case TCKind._tk_short:
            // Unsigned kinds are written through their signed counterparts with the same bits,
            // e.g. a ushort 65535 passed as an Integer goes out as short -1.
            case TCKind._tk_ushort:
                out.write_short(((Number) value).shortValue());
                break;
            case TCKind._tk_long:
            case TCKind._tk_ulong:
            case TCKind._tk_enum:
                out.write_long(((Number) value).intValue());
                break;
            case TCKind._tk_float:
                out.write_float(((Number) value).floatValue());
                break;
            case TCKind._tk_double:
                out.write_double(((Number) value).doubleValue());
                break;
            case TCKind._tk_string:
                out.write_string((String) value);
                break;
            case TCKind._tk_longlong:
            case TCKind._tk_ulonglong:
                out.write_longlong(((Number) value).longValue());
                break;
            case TCKind._tk_struct: // the UUID struct, the only one the bridge carries
                BridgeProtocolEngine.stringToUuid((String) value, out);
                break;
            case TCKind._tk_alias:
                // An alias is written as the type it names, recursively, so a chain of aliases
                // still ends in a base kind.
                writeValue(out, tc.content_type(), value);
                break;
            case TCKind._tk_sequence:
                Object[] elements = (Object[]) value;
                // The length comes before the elements, e.g. Object[]{1, 2} as a sequence of long
                // becomes ulong 2, long 1, long 2.
                out.write_ulong(elements.length);
                for (int i = 0; i < elements.length; i++)
                    writeValue(out, tc.content_type(), elements[i]);
                break;
            case TCKind._tk_except:
                Object[] members = (Object[]) value;
                // The repository id comes first, then one value per TypeCode member in order;
                // members must hold at least member_count entries.
                out.write_string(tc.id());
                for (int i = 0; i < tc.member_count(); i++)
                    writeValue(out, tc.member_type(i), members[i]);
                break;
            default:
                // Kinds not listed, such as wstring, char, union or object references, are
                // reported as MARSHAL.
                throw new MARSHAL("Unexpected type code");
            }
        } catch (BadKind | org.omg.CORBA.TypeCodePackage.Bounds ex) {
            // BadKind and TypeCode Bounds from id, content_type, member_count or member_type
            // become INTERNAL, so callers see only unchecked CORBA exceptions.
            throw new INTERNAL(ex.toString());
        }
    }

    public org.omg.CORBA.Object target() {
        return target;
    }

    public String operation() {
        return operation;
    }

    public NVList arguments() {
        return arguments;
    }

    public NamedValue result() {
        return result;
    }

    public Environment env() {
        return environment;
    }

    public ExceptionList exceptions() {
        return exceptions;
    }

    /**
     * The bridge does not support CORBA contexts.
     */
    public ContextList contexts() {
        return null;
    }

    public Context ctx() {
        return null;
    }

    public void ctx(Context context) {
    }

    public Any add_in_arg() {
        return add_named_in_arg("");
    }

    public Any add_named_in_arg(String name) {
        return arguments.add_item(name, ARG_IN.value).value();
    }

    public Any add_inout_arg() {
        return add_named_inout_arg("");
    }

    public Any add_named_inout_arg(String name) {
        return arguments.add_item(name, ARG_INOUT.value).value();
    }

    public Any add_out_arg() {
        return add_named_out_arg("");
    }

    public Any add_named_out_arg(String name) {
        return arguments.add_item(name, ARG_OUT.value).value();
    }

    public void set_return_type(TypeCode tc) {
        // The TypeCode is set on the result Any itself, which invoke inspects to decide whether a
        // return value is expected.
        result.value().type(tc);
    }

    public Any return_value() {
        return result.value();
    }

    // Only synchronous requests are made over the bridge.

    public void send_oneway() {
        throw new NO_IMPLEMENT();
    }

    public void send_deferred() {
        throw new NO_IMPLEMENT();
    }

    public boolean poll_response() {
        throw new NO_IMPLEMENT();
    }

    public void get_response() {
        throw new NO_IMPLEMENT();
    }
}
