/*
 * Client-side proxy for the security interface that calls a remote object through the CORBA
 * Dynamic Invocation Interface instead of compiled marshalling code. Every method follows the same
 * steps: create a Request named after the operation, add arguments in parameter order, register
 * the user exceptions it may raise, invoke, and then rethrow any failure or copy out-values into
 * the caller's holders. GetCredentials fills a holder with a string, and IsAuthorized,
 * GetAuthorizations and GetIdentity take a string parameter named credHandle. The stub keeps no
 * state of its own beyond the delegate that ObjectImpl holds.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHelper;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthType;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidAuthTypeHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandle;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidCredHandleHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpec;
import com.ralnoro.meta.SASOMI.ISecurityPackage.InvalidResourceSpecHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredential;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NoCredentialHelper;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUser;
import com.ralnoro.meta.SASOMI.ISecurityPackage.NotTrustedUserHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.Request;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl, so _request and _orb work only after a delegate has been attached to this
 * instance.
 */
public class _portable_stub_ISecurity extends ObjectImpl
        implements ISecurity
{

    /**
     * Returns the shared static id array itself, not a copy.
     */
    public String[] _ids()
    {
        return __ids;
    }

    /**
     * Sends subject as the only in-argument and on success stores the returned handle string in
     * credHandle.value; credHandle is left untouched when an exception is thrown.
     */
    public void GetCredentials(String subject, StringHolder credHandle)
        throws NoCredential, NotTrustedUser, GenericError
    {
        Request _request = _request("GetCredentials");

        // DII marshals arguments by position, so they must be added in the operation's declared
        // parameter order.
        Any $subject = _request.add_in_arg();
        $subject.insert_string(subject);
        // An out-argument carries no value yet, but its TypeCode must be set so the ORB can decode
        // the string in the reply.
        Any $credHandle = _request.add_out_arg();
        $credHandle.type(_orb().get_primitive_tc(TCKind.tk_string));
        // Registering these TypeCodes lets the ORB recognise the listed user exceptions in the
        // reply and report them as an UnknownUserException.
        _request.exceptions().add(NoCredentialHelper.type());
        _request.exceptions().add(NotTrustedUserHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());

        // invoke blocks until the reply arrives and reports failures through env() rather than by
        // throwing.
        _request.invoke();

        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            // The real user exception is carried in the Any field except, so its TypeCode is
            // compared with each registered exception in turn.
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                if(_userException.except.type().equals(NoCredentialHelper.type()))
                    throw NoCredentialHelper.extract(_userException.except);
                if(_userException.except.type().equals(NotTrustedUserHelper.type()))
                    throw NotTrustedUserHelper.extract(_userException.except);
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_userException.except);
            }
            // Reached for any exception that matched none of the checks above, which is treated as
            // a CORBA system exception.
            throw (SystemException)_exception;
        }
        // Read only after the exception check, because the out Any holds no value when the call
        // failed.
        credHandle.value = $credHandle.extract_string();
    }

    /**
     * Passes three string in-arguments and fills two holders: a condition string and the
     * authorization flag.
     */
    public void IsAuthorized(String credHandle, String resource, String permission, StringHolder permissionCondition, BooleanHolder authorized)
        throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, GenericError
    {
        Request _request = _request("IsAuthorized");

        Any $credHandle = _request.add_in_arg();
        $credHandle.insert_string(credHandle);
        Any $resource = _request.add_in_arg();
        $resource.insert_string(resource);
        Any $permission = _request.add_in_arg();
        $permission.insert_string(permission);
        // Both out-arguments are declared after the three in-arguments, matching their position in
        // the operation signature.
        Any $permissionCondition = _request.add_out_arg();
        $permissionCondition.type(_orb().get_primitive_tc(TCKind.tk_string));
        Any $authorized = _request.add_out_arg();
        $authorized.type(_orb().get_primitive_tc(TCKind.tk_boolean));
        _request.exceptions().add(NotTrustedUserHelper.type());
        _request.exceptions().add(InvalidCredHandleHelper.type());
        _request.exceptions().add(InvalidResourceSpecHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());

        _request.invoke();

        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                if(_userException.except.type().equals(NotTrustedUserHelper.type()))
                    throw NotTrustedUserHelper.extract(_userException.except);
                if(_userException.except.type().equals(InvalidCredHandleHelper.type()))
                    throw InvalidCredHandleHelper.extract(_userException.except);
                if(_userException.except.type().equals(InvalidResourceSpecHelper.type()))
                    throw InvalidResourceSpecHelper.extract(_userException.except);
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_userException.except);
            }
            throw (SystemException)_exception;
        }
        permissionCondition.value = $permissionCondition.extract_string();
        // A boolean out-argument needs extract_boolean; using the wrong extractor on an Any raises
        // BAD_OPERATION.
        authorized.value = $authorized.extract_boolean();
    }

    /**
     * Sends four strings, with authType first, and receives a two-dimensional string array; it can
     * raise the widest set of user exceptions of the methods here, including InvalidAuthType.
     */
    public void GetAuthorizations(String authType, String credHandle, String resource, String permission, VariableArray2dOfStringHolder authorizations)
        throws NotTrustedUser, InvalidCredHandle, InvalidResourceSpec, InvalidAuthType, GenericError
    {
        Request _request = _request("GetAuthorizations");

        Any $authType = _request.add_in_arg();
        $authType.insert_string(authType);
        Any $credHandle = _request.add_in_arg();
        $credHandle.insert_string(credHandle);
        Any $resource = _request.add_in_arg();
        $resource.insert_string(resource);
        Any $permission = _request.add_in_arg();
        $permission.insert_string(permission);
        Any $authorizations = _request.add_out_arg();
        // Non-primitive types take their TypeCode from the generated helper instead of
        // get_primitive_tc.
        $authorizations.type(VariableArray2dOfStringHelper.type());
        _request.exceptions().add(NotTrustedUserHelper.type());
        _request.exceptions().add(InvalidCredHandleHelper.type());
        _request.exceptions().add(InvalidResourceSpecHelper.type());
        _request.exceptions().add(InvalidAuthTypeHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());

        _request.invoke();

        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                if(_userException.except.type().equals(NotTrustedUserHelper.type()))
                    throw NotTrustedUserHelper.extract(_userException.except);
                if(_userException.except.type().equals(InvalidCredHandleHelper.type()))
                    throw InvalidCredHandleHelper.extract(_userException.except);
                if(_userException.except.type().equals(InvalidResourceSpecHelper.type()))
                    throw InvalidResourceSpecHelper.extract(_userException.except);
                if(_userException.except.type().equals(InvalidAuthTypeHelper.type()))
                    throw InvalidAuthTypeHelper.extract(_userException.except);
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_userException.except);
            }
            throw (SystemException)_exception;
        }
        // The helper decodes the array from the Any, because Any has no built-in extractor for
        // user-defined sequence types.
        authorizations.value = VariableArray2dOfStringHelper.extract($authorizations);
    }

    /**
     * Sends a handle string and on success stores the identity string in identity.value.
     */
    public void GetIdentity(String credHandle, StringHolder identity)
        throws InvalidCredHandle, GenericError
    {
        Request _request = _request("GetIdentity");

        Any $credHandle = _request.add_in_arg();
        $credHandle.insert_string(credHandle);
        Any $identity = _request.add_out_arg();
        $identity.type(_orb().get_primitive_tc(TCKind.tk_string));
        _request.exceptions().add(InvalidCredHandleHelper.type());
        _request.exceptions().add(GenericErrorHelper.type());

        _request.invoke();

        Exception _exception = _request.env().exception();
        if(_exception != null)
        {
            if(_exception instanceof UnknownUserException)
            {
                UnknownUserException _userException = (UnknownUserException)_exception;
                if(_userException.except.type().equals(InvalidCredHandleHelper.type()))
                    throw InvalidCredHandleHelper.extract(_userException.except);
                if(_userException.except.type().equals(GenericErrorHelper.type()))
                    throw GenericErrorHelper.extract(_userException.except);
            }
            throw (SystemException)_exception;
        }
        identity.value = $identity.extract_string();
    }

    /**
     * Has no out-arguments and no return type, so normal return signals success and only a
     * registered GenericError or a system exception reports failure.
     */
    public void FreeCredentials(String credentials)
        throws GenericError
    {
        Request _request = _request("FreeCredentials");

        Any $credentials = _request.add_in_arg();
        $credentials.insert_string(credentials);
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
    }

    /**
     * Holds the single repository id obtained from ISecurityHelper, which _ids reports.
     */
    private static String[] __ids = {
        com.ralnoro.meta.SASOMI.ISecurityHelper.id()    }
;
}
