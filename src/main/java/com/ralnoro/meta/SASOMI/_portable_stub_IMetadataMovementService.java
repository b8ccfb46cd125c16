/*
 * Client-side proxy for the remote metadata movement interface that sends ImportMetadata and
 * ExportMetadata as CORBA Dynamic Invocation Interface requests. Both return a 32-bit status,
 * deliver an XML string through a StringHolder out parameter, and declare GenericError as their
 * only user exception.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Relies on ObjectImpl for _request and _orb, so a delegate must be attached before any call.
 */
public class _portable_stub_IMetadataMovementService extends ObjectImpl implements IMetadataMovementService {

    private static String[] ids = { IMetadataMovementServiceHelper.id() };

    public String[] _ids() {
        return ids;
    }

    /**
     * The out argument is added at its IDL position among the in arguments, because parameters are
     * marshalled in the order they are added.
     */
    public int ImportMetadata(String inXML, String toReposid, StringHolder outXML, String ns, int flags, String options)
            throws GenericError {
        Request r = _request("ImportMetadata");

        r.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

        Any _inXML = r.add_in_arg();
        _inXML.insert_string(inXML);

        Any _toReposid = r.add_in_arg();
        _toReposid.insert_string(toReposid);

        Any _outXML = r.add_out_arg();
        // An out argument carries no value in the request, but its TypeCode must be set so the ORB
        // can decode the string returned in the reply.
        _outXML.type(_orb().get_primitive_tc(TCKind.tk_string));

        Any _ns = r.add_in_arg();
        _ns.insert_string(ns);

        Any _flags = r.add_in_arg();
        _flags.insert_long(flags);

        Any _options = r.add_in_arg();
        _options.insert_string(options);

        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException)ex;
                if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException)ex;
        }

        // The holder is filled only on success; when an exception is thrown, outXML.value keeps
        // whatever the caller put there.
        outXML.value = _outXML.extract_string();
        int returnValue = r.return_value().extract_long();
        return returnValue;
    }

    /**
     * Same sequence as ImportMetadata without the input XML and target id; the source repository
     * id comes first, followed by the out argument.
     */
    public int ExportMetadata(String fromReposid, StringHolder outXML, String ns, int flags, String options)
            throws GenericError {
        Request r = _request("ExportMetadata");

        r.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

        Any _fromReposid = r.add_in_arg();
        _fromReposid.insert_string(fromReposid);

        Any _outXML = r.add_out_arg();
        _outXML.type(_orb().get_primitive_tc(TCKind.tk_string));

        Any _ns = r.add_in_arg();
        _ns.insert_string(ns);

        Any _flags = r.add_in_arg();
        _flags.insert_long(flags);

        Any _options = r.add_in_arg();
        _options.insert_string(options);

        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException)ex;
                if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException)ex;
        }

        outXML.value = _outXML.extract_string();
        int returnValue = r.return_value().extract_long();
        return returnValue;
    }
}
