/*
 * Operations on the server's named values, one getter and one setter for each value type plus
 * NameClear and NameExists. Each setter takes flags and both a new and an old value, and may be
 * refused with NameAlreadyExists, OldValueDiffers, EntryIsReadOnly or FlagNotSupported depending
 * on the name's state, the flags and the old value supplied. Every method may throw NameUnknown
 * and InvalidDataType, so callers handle those even when only testing or clearing a name.
 */
package com.ralnoro.meta.SASOMI;

import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.meta.SASOMI.IDNSPackage.EntryIsReadOnly;
import com.ralnoro.meta.SASOMI.IDNSPackage.FlagNotSupported;
import com.ralnoro.meta.SASOMI.IDNSPackage.InvalidDataType;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameAlreadyExists;
import com.ralnoro.meta.SASOMI.IDNSPackage.NameUnknown;
import com.ralnoro.meta.SASOMI.IDNSPackage.OldValueDiffers;
import com.ralnoro.meta.SASOMI.IDNSPackage.ValueOverflow;

/**
 * Named values kept by the server: each name holds a string, double, long or boolean value.
 */
public interface IDNS extends org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity {

    /**
     * Declares the same checked exceptions as the getters, so clearing can fail for an unknown
     * name.
     */
    void NameClear(String Name)
            throws NameUnknown, InvalidDataType, GenericError;

    boolean NameExists(String Name)
            throws NameUnknown, InvalidDataType, GenericError;

    String NameStringValueGet(String Name)
            throws NameUnknown, InvalidDataType, GenericError;

    /**
     * The flags qualify the write; a flag the server does not accept raises FlagNotSupported.
     */
    void NameStringValueSet(String Name, int Flags, String NewStringValue, String OldStringValue)
            throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError;

    double NameDoubleValueGet(String Name)
            throws NameUnknown, InvalidDataType, GenericError;

    void NameDoubleValueSet(String Name, int Flags, double NewDoubleValue, double OldDoubleValue)
            throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError;

    /**
     * IDL long is 32 bits, hence the Java int; this is the only getter that can raise
     * ValueOverflow.
     */
    int NameLongValueGet(String Name)
            throws NameUnknown, InvalidDataType, ValueOverflow, GenericError;

    /**
     * New and old values are Java int, limited to the 32-bit range of IDL long.
     */
    void NameLongValueSet(String Name, int Flags, int NewLongValue, int OldLongValue)
            throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError;

    boolean NameBooleanValueGet(String Name)
            throws NameUnknown, InvalidDataType, GenericError;

    void NameBooleanValueSet(String Name, int Flags, boolean NewBooleanValue, boolean OldBooleanValue)
            throws NameUnknown, InvalidDataType, ValueOverflow, EntryIsReadOnly, NameAlreadyExists, OldValueDiffers, FlagNotSupported, GenericError;

}
