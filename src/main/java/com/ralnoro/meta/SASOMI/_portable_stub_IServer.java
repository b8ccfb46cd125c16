/*
 * Client-side proxy for the server-control interface that invokes each remote operation through
 * the CORBA Dynamic Invocation Interface. Every method builds a Request named after the operation,
 * declares a long return type, adds its string arguments in parameter order, registers
 * GenericError as the only user exception, and invokes synchronously. A failure is rethrown as
 * GenericError or as a system exception; otherwise the integer result is returned, and Status also
 * fills an out holder.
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
 * Extends ObjectImpl, so every call goes through the delegate attached to this instance.
 */
public class _portable_stub_IServer extends ObjectImpl
        implements IServer
{

    /**
     * Returns the shared static id array itself, not a copy.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Sends options and returns the operation's integer result, because an IDL long maps to a
     * 32-bit Java int.
     */
    public int Stop(String options)
        throws GenericError
    {
        Request _request = _request("Stop");
        // The return TypeCode must be set before invoke so that the result in the reply is decoded
        // as a long.
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

        Any $options = _request.add_in_arg();
        $options.insert_string(options);
        _request.exceptions().add(GenericErrorHelper.type());

        // invoke waits for the reply and records a failure in env() instead of throwing it.
        _request.invoke();
        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            // GenericError arrives wrapped in UnknownUserException, and its TypeCode is checked
            // against the registered one.
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_userException.except);
            }
            // Any exception not matched above is treated as a CORBA system exception.
            throw (SystemException)_exception;
        }
        // Read only after the exception check, because the return Any holds no value when the call
        // failed.
        return _request.return_value().extract_long();
    }

    public int Pause(String options)
        throws GenericError
    {
        Request _request = _request("Pause");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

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
        return _request.return_value().extract_long();
    }

    public int Resume(String options)
        throws GenericError
    {
        Request _request = _request("Resume");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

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
        return _request.return_value().extract_long();
    }

    /**
     * The only method here with an out-argument: outStatus sits between the two in-arguments, and
     * on success both outStatus.value and the integer result are set.
     */
    public int Status(String inStatus, StringHolder outStatus, String options)
        throws GenericError
    {
        Request _request = _request("Status");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

        // Arguments are added in signature order, inStatus then outStatus then options, because
        // DII matches them to parameters by position.
        Any $inStatus = _request.add_in_arg();
        $inStatus.insert_string(inStatus);
        Any $outStatus = _request.add_out_arg();
        $outStatus.type(_orb().get_primitive_tc(TCKind.tk_string));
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
        // The holder is filled before return_value is read, so after a normal return both outputs
        // are set; after an exception neither is.
        outStatus.value = $outStatus.extract_string();
        return _request.return_value().extract_long();
    }

    public int Refresh(String options)
        throws GenericError
    {
        Request _request = _request("Refresh");
        _request.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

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
        return _request.return_value().extract_long();
    }

    /**
     * Holds the single repository id obtained from IServerHelper, which _ids reports.
     */
    private static String[] __ids = {
        com.ralnoro.meta.SASOMI.IServerHelper.id()    }
;
}
