/*
 * Turns each IOMI call into a CORBA dynamic request on this object's delegate and turns the reply
 * back into Java values. Every method follows one order: create the request by operation name, set
 * a tk_long return type, add arguments, list GenericError as the expected user exception, invoke,
 * then inspect the request's environment before reading any result. Because the checks come first,
 * a call that fails throws without touching the caller's StringHolder. The only state is the
 * static __ids array, which all instances share.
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
 * Client proxy for IOMI. Each operation is sent as a dynamic Request with its arguments in
 * signature order; the StringHolder argument is an out-argument, filled only on success, and the
 * server's long result is returned as a Java int.
 */
public class _portable_stub_IOMI extends ObjectImpl
        implements IOMI
{

    /**
     * Returns the shared static __ids array itself, not a copy, so writing into the returned array
     * would change the IDs reported by every instance of this stub.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * The holder comes first here, so the out-argument is added before the flags and options
     * in-arguments; the add order must match the IDL parameter order because DII matches arguments
     * by position.
     */
    public int GetRepositories(StringHolder repositories, int flags, String options)
        throws GenericError
    {
        // ObjectImpl._request builds a Request bound to this stub's delegate; the string must
        // equal the IDL operation name exactly, since it is what the server dispatches on.
        Request _request = _request("GetRepositories");
        // Declaring the return TypeCode before invoke lets the ORB decode the reply's long;
        // extract_long below relies on it.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any $repositories = _request.add_out_arg();
        // An out-argument carries no value going out, so only its TypeCode is set; the ORB needs
        // it to unmarshal the returned string into this Any.
        $repositories.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any $flags = _request.add_in_arg();
        $flags.insert_long(flags);
        Any $options = _request.add_in_arg();
        $options.insert_string(options);
        // Listing GenericError's TypeCode lets the ORB decode that user exception from the reply
        // and report it as an UnknownUserException holding it in an Any.
        _request.exceptions().add(GenericErrorHelper.type());

        // invoke sends the request and waits for the reply before the environment is checked.
        _request.invoke();
        // DII reports failures through the request's Environment, so the exception is read here
        // rather than caught around invoke.
        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                // The Any's TypeCode is compared with equals, so only a GenericError matches;
                // extract then rebuilds the Java exception from the Any.
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_userException.except);
            }
            // System exceptions are unchecked, so they leave the method without appearing in its
            // throws clause.
            throw (SystemException)_exception;
        }
        // Reached only when no exception was recorded; copying into the caller's holder is how the
        // out-argument value is returned.
        repositories.value = $repositories.extract_string();
        // An IDL long is 32 bits and maps to a Java int, so the server's result is returned
        // without narrowing.
        return _request.return_value().extract_long();
    }

    /**
     * Six arguments go out in IDL order: reposid and type as in-arguments, objects as the
     * out-argument in third place, then ns, flags and options; moving a line would shift every
     * later argument.
     */
    public int GetMetadataObjects(String reposid, String type, StringHolder objects, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("GetMetadataObjects");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any $reposid = _request.add_in_arg();
        $reposid.insert_string(reposid);
        Any $type = _request.add_in_arg();
        $type.insert_string(type);
        // Added between type and ns, not at the end, because DII arguments are positional.
        Any $objects = _request.add_out_arg();
        $objects.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any $ns = _request.add_in_arg();
        $ns.insert_string(ns);
        Any $flags = _request.add_in_arg();
        $flags.insert_long(flags);
        Any $options = _request.add_in_arg();
        $options.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());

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
        objects.value = $objects.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Shares its argument layout with UpdateMetadata and DeleteMetadata: input string, out holder,
     * then ns, flags and options.
     */
    public int GetMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("GetMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any $inMetadata = _request.add_in_arg();
        $inMetadata.insert_string(inMetadata);
        Any $outMetadata = _request.add_out_arg();
        $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any $ns = _request.add_in_arg();
        $ns.insert_string(ns);
        Any $flags = _request.add_in_arg();
        $flags.insert_long(flags);
        Any $options = _request.add_in_arg();
        $options.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());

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
        outMetadata.value = $outMetadata.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Takes only an input string and an out holder, with no ns, flags or options, so the request
     * carries two arguments.
     */
    public int DoRequest(String inRequest, StringHolder outRequest)
        throws GenericError
    {
        Request _request = _request("DoRequest");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any $inRequest = _request.add_in_arg();
        $inRequest.insert_string(inRequest);
        Any $outRequest = _request.add_out_arg();
        $outRequest.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.exceptions().add(GenericErrorHelper.type());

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
        // Set only after both error checks pass, so on GenericError the caller's outRequest keeps
        // whatever it held before.
        outRequest.value = $outRequest.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Same layout and handling as GetMetadata; only the operation name sent to the server differs.
     */
    public int UpdateMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("UpdateMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any $inMetadata = _request.add_in_arg();
        $inMetadata.insert_string(inMetadata);
        Any $outMetadata = _request.add_out_arg();
        $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any $ns = _request.add_in_arg();
        $ns.insert_string(ns);
        Any $flags = _request.add_in_arg();
        $flags.insert_long(flags);
        Any $options = _request.add_in_arg();
        $options.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());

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
        outMetadata.value = $outMetadata.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * reposid sits between the input string and the out holder, so the out-argument is third of
     * six.
     */
    public int AddMetadata(String inMetadata, String reposid, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("AddMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any $inMetadata = _request.add_in_arg();
        $inMetadata.insert_string(inMetadata);
        Any $reposid = _request.add_in_arg();
        $reposid.insert_string(reposid);
        Any $outMetadata = _request.add_out_arg();
        $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any $ns = _request.add_in_arg();
        $ns.insert_string(ns);
        Any $flags = _request.add_in_arg();
        $flags.insert_long(flags);
        Any $options = _request.add_in_arg();
        $options.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());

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
        // extract_string reads the string the ORB unmarshalled into the out Any during invoke.
        outMetadata.value = $outMetadata.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Same layout as AddMetadata, with toReposid in second position.
     */
    public int CopyMetadata(String inMetadata, String toReposid, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("CopyMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any $inMetadata = _request.add_in_arg();
        $inMetadata.insert_string(inMetadata);
        Any $toReposid = _request.add_in_arg();
        $toReposid.insert_string(toReposid);
        Any $outMetadata = _request.add_out_arg();
        $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any $ns = _request.add_in_arg();
        $ns.insert_string(ns);
        Any $flags = _request.add_in_arg();
        $flags.insert_long(flags);
        Any $options = _request.add_in_arg();
        $options.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());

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
        outMetadata.value = $outMetadata.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Like GetRepositories, the out holder comes first, followed by ns, flags and options.
     */
    public int GetTypes(StringHolder types, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("GetTypes");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any $types = _request.add_out_arg();
        $types.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any $ns = _request.add_in_arg();
        $ns.insert_string(ns);
        Any $flags = _request.add_in_arg();
        $flags.insert_long(flags);
        Any $options = _request.add_in_arg();
        $options.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());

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
        // types.value is written only on success, mirroring every other method here.
        types.value = $types.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Same layout as GetMetadata and UpdateMetadata; a thrown error leaves outMetadata unassigned
     * by this call.
     */
    public int DeleteMetadata(String inMetadata, StringHolder outMetadata, String ns, int flags, String options)
        throws GenericError
    {
        Request _request = _request("DeleteMetadata");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));
        Any $inMetadata = _request.add_in_arg();
        $inMetadata.insert_string(inMetadata);
        Any $outMetadata = _request.add_out_arg();
        $outMetadata.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any $ns = _request.add_in_arg();
        $ns.insert_string(ns);
        Any $flags = _request.add_in_arg();
        $flags.insert_long(flags);
        Any $options = _request.add_in_arg();
        $options.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());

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
        outMetadata.value = $outMetadata.extract_string();
        return _request.return_value().extract_long();
    }

    /**
     * Holds exactly one repository ID, the one IOMIHelper.id() returns; _ids() hands out this
     * array, and it is initialized once when the class loads.
     */
    private static String[] __ids = {
        IOMIHelper.id()
    };
}
