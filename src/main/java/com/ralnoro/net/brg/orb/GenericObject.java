package com.ralnoro.net.brg.orb;

import org.omg.CORBA.portable.ObjectImpl;

/**
 * The object a delegate wraps before anyone narrows it: it claims only the base interface, so
 * every other interface is asked of the delegate.
 */
public class GenericObject extends ObjectImpl {

    /**
     * The only id, so is_a skips this list and asks the servant and the delegate instead.
     */
    private static final String[] ids = {"IDL:omg.org/CORBA/Object:1.0"};

    public String[] _ids() {
        return ids;
    }
}
