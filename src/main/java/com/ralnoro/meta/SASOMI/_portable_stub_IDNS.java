/*
 * Client-side proxy for the remote IDNS interface that turns each Java call into a CORBA Dynamic
 * Invocation Interface request named after the method. Every method follows the same sequence:
 * create the Request, declare the result TypeCode when there is one, append the arguments as Anys
 * in parameter order, list the user exceptions the operation may raise, invoke, then either
 * rethrow the decoded exception or extract the result. Each Get method reads one typed value for a
 * name: string, double, 32-bit long or boolean. Each Set method sends a name, an int flag word, a
 * new value and an old value of the same type. No state is kept apart from the shared
 * repository-ID array.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.GenericErrorHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly;
import com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnlyHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported;
import com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupportedHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType;
import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataTypeHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExistsHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknownHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers;
import com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffersHelper;
import com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow;
import com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflowHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.Request;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.UnknownUserException;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * Extends ObjectImpl so that _request and _orb come from the base class and act on its delegate,
 * which means calls fail until a delegate bound to the remote object has been attached.
 */
public class _portable_stub_IDNS extends ObjectImpl implements IDNS {

    /**
     * Single repository ID shared by every instance, taken from IDNSHelper; it is the only
     * interface this stub reports.
     */
    private static String[] ids = {IDNSHelper.id()};

    /**
     * Supplies the repository IDs that ObjectImpl reports for this reference.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Sends the name as the only in argument and expects no result, so no return type is set and
     * success is simply the absence of an exception.
     */
    public void NameClear(String Name)
            throws NameUnknown, InvalidDataType, GenericError {
        // _request builds a fresh Request on each call, and the operation string must match the
        // IDL operation name exactly for the server to dispatch it.
        Request r = _request("NameClear");

        // Arguments are marshalled in the order add_in_arg is called, so this order must follow
        // the IDL parameter list.
        Any _Name = r.add_in_arg();
        _Name.insert_string(Name);

        // Registering these TypeCodes tells the ORB which user exceptions this operation can
        // return, so a reply carrying one of them can be recognised.
        r.exceptions().add(NameUnknownHelper.type());
        r.exceptions().add(InvalidDataTypeHelper.type());
        r.exceptions().add(GenericErrorHelper.type());

        // Errors from the reply are read from the request's environment below rather than from a
        // return value.
        r.invoke();

        // A null exception means the call completed normally.
        Exception ex = r.env().exception();
        if (ex != null) {
            // User exceptions arrive wrapped in UnknownUserException, whose except field is an
            // Any; its TypeCode is compared with each registered exception to pick the typed
            // exception to extract and throw. For example, a reply carrying NameUnknown matches
            // the first branch and reaches the caller as a NameUnknown.
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException) ex;
                if (uuex.except.type().equals(NameUnknownHelper.type())) {
                    throw NameUnknownHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(InvalidDataTypeHelper.type())) {
                    throw InvalidDataTypeHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            // System exceptions, such as communication failures, are rethrown here;
            // SystemException is unchecked, which is why it is absent from the throws clause.
            throw (SystemException) ex;
        }
    }

    /**
     * Same request shape as NameClear plus a boolean result type, and the server's answer is
     * returned unchanged.
     */
    public boolean NameExists(String Name)
            throws NameUnknown, InvalidDataType, GenericError {
        Request r = _request("NameExists");

        // The result TypeCode has to be set before invoke so that the reply's return value can be
        // decoded into it.
        r.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));

        Any _Name = r.add_in_arg();
        _Name.insert_string(Name);

        r.exceptions().add(NameUnknownHelper.type());
        r.exceptions().add(InvalidDataTypeHelper.type());
        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException) ex;
                if (uuex.except.type().equals(NameUnknownHelper.type())) {
                    throw NameUnknownHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(InvalidDataTypeHelper.type())) {
                    throw InvalidDataTypeHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException) ex;
        }

        // Read only after the exception check, because a failed call carries no usable result.
        boolean returnValue = r.return_value().extract_boolean();
        return returnValue;
    }

    /**
     * Fetches the value stored under Name as a CORBA string and declares the same three exceptions
     * as NameExists.
     */
    public String NameStringValueGet(String Name)
            throws NameUnknown, InvalidDataType, GenericError {
        Request r = _request("NameStringValueGet");

        // tk_string is the unbounded string TypeCode, which matches the extract_string call below.
        r.set_return_type(_orb().get_primitive_tc(TCKind.tk_string));

        Any _Name = r.add_in_arg();
        _Name.insert_string(Name);

        r.exceptions().add(NameUnknownHelper.type());
        r.exceptions().add(InvalidDataTypeHelper.type());
        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException) ex;
                if (uuex.except.type().equals(NameUnknownHelper.type())) {
                    throw NameUnknownHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(InvalidDataTypeHelper.type())) {
                    throw InvalidDataTypeHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException) ex;
        }

        String returnValue = r.return_value().extract_string();
        return returnValue;
    }

    /**
     * Sends four in arguments (name, flag word, new value, old value) and returns nothing. It
     * declares eight user exceptions, the same set used by every Set method in this class.
     */
    public void NameStringValueSet(String Name, int Flags, String NewStringValue, String OldStringValue)
            throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError {
        Request r = _request("NameStringValueSet");

        Any _Name = r.add_in_arg();
        _Name.insert_string(Name);

        Any _Flags = r.add_in_arg();
        // Flags travels as a CORBA long, which is 32 bits and so holds a Java int exactly.
        _Flags.insert_long(Flags);

        Any _NewStringValue = r.add_in_arg();
        _NewStringValue.insert_string(NewStringValue);

        Any _OldStringValue = r.add_in_arg();
        // The old value is sent together with the new one, and OldValueDiffers, registered below,
        // is one of the exceptions this operation can return.
        _OldStringValue.insert_string(OldStringValue);

        // The eight TypeCodes registered here correspond one for one to the eight branches below,
        // so adding an exception to the operation needs both a registration and a branch.
        r.exceptions().add(NameUnknownHelper.type());
        r.exceptions().add(InvalidDataTypeHelper.type());
        r.exceptions().add(ValueOverflowHelper.type());
        r.exceptions().add(EntryIsReadOnlyHelper.type());
        r.exceptions().add(NameAlreadyExistsHelper.type());
        r.exceptions().add(OldValueDiffersHelper.type());
        r.exceptions().add(FlagNotSupportedHelper.type());
        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException) ex;
                if (uuex.except.type().equals(NameUnknownHelper.type())) {
                    throw NameUnknownHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(InvalidDataTypeHelper.type())) {
                    throw InvalidDataTypeHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(ValueOverflowHelper.type())) {
                    throw ValueOverflowHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(EntryIsReadOnlyHelper.type())) {
                    throw EntryIsReadOnlyHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(NameAlreadyExistsHelper.type())) {
                    throw NameAlreadyExistsHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(OldValueDiffersHelper.type())) {
                    throw OldValueDiffersHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(FlagNotSupportedHelper.type())) {
                    throw FlagNotSupportedHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException) ex;
        }
    }

    /**
     * Returns the double stored under Name using tk_double and otherwise follows the same steps as
     * NameStringValueGet.
     */
    public double NameDoubleValueGet(String Name)
            throws NameUnknown, InvalidDataType, GenericError {
        Request r = _request("NameDoubleValueGet");

        r.set_return_type(_orb().get_primitive_tc(TCKind.tk_double));

        Any _Name = r.add_in_arg();
        _Name.insert_string(Name);

        r.exceptions().add(NameUnknownHelper.type());
        r.exceptions().add(InvalidDataTypeHelper.type());
        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException) ex;
                if (uuex.except.type().equals(NameUnknownHelper.type())) {
                    throw NameUnknownHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(InvalidDataTypeHelper.type())) {
                    throw InvalidDataTypeHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException) ex;
        }

        // extract_double throws BAD_OPERATION if the Any holds another type; the return type
        // declared above makes the reply decode as a double.
        double returnValue = r.return_value().extract_double();
        return returnValue;
    }

    /**
     * Double counterpart of NameStringValueSet, with the new and old values marshalled as CORBA
     * doubles.
     */
    public void NameDoubleValueSet(String Name, int Flags, double NewDoubleValue, double OldDoubleValue)
            throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError {
        Request r = _request("NameDoubleValueSet");

        Any _Name = r.add_in_arg();
        _Name.insert_string(Name);

        Any _Flags = r.add_in_arg();
        _Flags.insert_long(Flags);

        Any _NewDoubleValue = r.add_in_arg();
        _NewDoubleValue.insert_double(NewDoubleValue);

        Any _OldDoubleValue = r.add_in_arg();
        _OldDoubleValue.insert_double(OldDoubleValue);

        r.exceptions().add(NameUnknownHelper.type());
        r.exceptions().add(InvalidDataTypeHelper.type());
        r.exceptions().add(ValueOverflowHelper.type());
        r.exceptions().add(EntryIsReadOnlyHelper.type());
        r.exceptions().add(NameAlreadyExistsHelper.type());
        r.exceptions().add(OldValueDiffersHelper.type());
        r.exceptions().add(FlagNotSupportedHelper.type());
        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException) ex;
                if (uuex.except.type().equals(NameUnknownHelper.type())) {
                    throw NameUnknownHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(InvalidDataTypeHelper.type())) {
                    throw InvalidDataTypeHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(ValueOverflowHelper.type())) {
                    throw ValueOverflowHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(EntryIsReadOnlyHelper.type())) {
                    throw EntryIsReadOnlyHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(NameAlreadyExistsHelper.type())) {
                    throw NameAlreadyExistsHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(OldValueDiffersHelper.type())) {
                    throw OldValueDiffersHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(FlagNotSupportedHelper.type())) {
                    throw FlagNotSupportedHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException) ex;
        }
    }

    /**
     * Unlike the other Get methods, this one also registers ValueOverflow, so it declares four
     * exceptions and the dispatch below has an extra branch for it.
     */
    public int NameLongValueGet(String Name)
            throws NameUnknown, InvalidDataType, ValueOverflow, GenericError {
        Request r = _request("NameLongValueGet");

        // tk_long is the 32-bit CORBA integer, hence the int result.
        r.set_return_type(_orb().get_primitive_tc(TCKind.tk_long));

        Any _Name = r.add_in_arg();
        _Name.insert_string(Name);

        r.exceptions().add(NameUnknownHelper.type());
        r.exceptions().add(InvalidDataTypeHelper.type());
        r.exceptions().add(ValueOverflowHelper.type());
        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException) ex;
                if (uuex.except.type().equals(NameUnknownHelper.type())) {
                    throw NameUnknownHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(InvalidDataTypeHelper.type())) {
                    throw InvalidDataTypeHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(ValueOverflowHelper.type())) {
                    throw ValueOverflowHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException) ex;
        }

        int returnValue = r.return_value().extract_long();
        return returnValue;
    }

    /**
     * 32-bit integer counterpart of the Set methods, sending the new and old values as CORBA longs
     * with insert_long.
     */
    public void NameLongValueSet(String Name, int Flags, int NewLongValue, int OldLongValue)
            throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError {
        Request r = _request("NameLongValueSet");

        Any _Name = r.add_in_arg();
        _Name.insert_string(Name);

        Any _Flags = r.add_in_arg();
        _Flags.insert_long(Flags);

        Any _NewLongValue = r.add_in_arg();
        _NewLongValue.insert_long(NewLongValue);

        Any _OldLongValue = r.add_in_arg();
        _OldLongValue.insert_long(OldLongValue);

        r.exceptions().add(NameUnknownHelper.type());
        r.exceptions().add(InvalidDataTypeHelper.type());
        r.exceptions().add(ValueOverflowHelper.type());
        r.exceptions().add(EntryIsReadOnlyHelper.type());
        r.exceptions().add(NameAlreadyExistsHelper.type());
        r.exceptions().add(OldValueDiffersHelper.type());
        r.exceptions().add(FlagNotSupportedHelper.type());
        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException) ex;
                if (uuex.except.type().equals(NameUnknownHelper.type())) {
                    throw NameUnknownHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(InvalidDataTypeHelper.type())) {
                    throw InvalidDataTypeHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(ValueOverflowHelper.type())) {
                    throw ValueOverflowHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(EntryIsReadOnlyHelper.type())) {
                    throw EntryIsReadOnlyHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(NameAlreadyExistsHelper.type())) {
                    throw NameAlreadyExistsHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(OldValueDiffersHelper.type())) {
                    throw OldValueDiffersHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(FlagNotSupportedHelper.type())) {
                    throw FlagNotSupportedHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException) ex;
        }
    }

    /**
     * Same request shape and exceptions as NameExists; the two differ only in the operation name
     * sent.
     */
    public boolean NameBooleanValueGet(String Name)
            throws NameUnknown, InvalidDataType, GenericError {
        Request r = _request("NameBooleanValueGet");

        r.set_return_type(_orb().get_primitive_tc(TCKind.tk_boolean));

        Any _Name = r.add_in_arg();
        _Name.insert_string(Name);

        r.exceptions().add(NameUnknownHelper.type());
        r.exceptions().add(InvalidDataTypeHelper.type());
        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException) ex;
                if (uuex.except.type().equals(NameUnknownHelper.type())) {
                    throw NameUnknownHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(InvalidDataTypeHelper.type())) {
                    throw InvalidDataTypeHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException) ex;
        }

        boolean returnValue = r.return_value().extract_boolean();
        return returnValue;
    }

    /**
     * Boolean counterpart of the Set methods, sending the new and old values with insert_boolean.
     */
    public void NameBooleanValueSet(String Name, int Flags, boolean NewBooleanValue, boolean OldBooleanValue)
            throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError {
        Request r = _request("NameBooleanValueSet");

        Any _Name = r.add_in_arg();
        _Name.insert_string(Name);

        Any _Flags = r.add_in_arg();
        _Flags.insert_long(Flags);

        Any _NewBooleanValue = r.add_in_arg();
        _NewBooleanValue.insert_boolean(NewBooleanValue);

        Any _OldBooleanValue = r.add_in_arg();
        _OldBooleanValue.insert_boolean(OldBooleanValue);

        r.exceptions().add(NameUnknownHelper.type());
        r.exceptions().add(InvalidDataTypeHelper.type());
        r.exceptions().add(ValueOverflowHelper.type());
        r.exceptions().add(EntryIsReadOnlyHelper.type());
        r.exceptions().add(NameAlreadyExistsHelper.type());
        r.exceptions().add(OldValueDiffersHelper.type());
        r.exceptions().add(FlagNotSupportedHelper.type());
        r.exceptions().add(GenericErrorHelper.type());

        r.invoke();

        Exception ex = r.env().exception();
        if (ex != null) {
            if (ex instanceof UnknownUserException) {
                UnknownUserException uuex = (UnknownUserException) ex;
                if (uuex.except.type().equals(NameUnknownHelper.type())) {
                    throw NameUnknownHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(InvalidDataTypeHelper.type())) {
                    throw InvalidDataTypeHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(ValueOverflowHelper.type())) {
                    throw ValueOverflowHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(EntryIsReadOnlyHelper.type())) {
                    throw EntryIsReadOnlyHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(NameAlreadyExistsHelper.type())) {
                    throw NameAlreadyExistsHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(OldValueDiffersHelper.type())) {
                    throw OldValueDiffersHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(FlagNotSupportedHelper.type())) {
                    throw FlagNotSupportedHelper.extract(uuex.except);
                } else if (uuex.except.type().equals(GenericErrorHelper.type())) {
                    throw GenericErrorHelper.extract(uuex.except);
                }
            }
            throw (SystemException) ex;
        }
    }
}
