package com.ralnoro.net.brg;

import com.ralnoro.net.brg.orb.BrgOrb;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.SystemException;

/**
 * A request on a connection point: Advise and Unadvise are kept by the protocol engine, which
 * tells the server when the first listener comes and the last one goes.
 */
public class ConnectionPointRequestImpl extends RequestImpl {

    public ConnectionPointRequestImpl(BrgOrb orb, BridgeProtocolEngine engine, Integer sourceId, String interfaceId,
            org.omg.CORBA.Object target, String operation) {
        super(orb, engine, target, sourceId, interfaceId, operation);
    }

    public void invoke() {
        env().clear();
        try {
            // Names are matched case-sensitively. Any other operation ends in BAD_OPERATION,
            // reported through env() and not thrown.
            if (operation().equals("Advise")) {
                // Advise(listener) gives the cookie that Unadvise takes back.
                int cookie = engine.adviseConnectionPoint(objectId, interfaceId,
                        arguments().item(0).value().extract_Object());
                // The cookie goes to the first out argument, or to the return value when there is
                // none.
                outOrReturn().insert_long(cookie);
            } else if (operation().equals("Unadvise")) {
                // Argument 0 carries the cookie an earlier Advise returned.
                engine.unadviseConnectionPoint(objectId, interfaceId, arguments().item(0).value().extract_long());
            } else {
                throw new BAD_OPERATION(operation());
            }
        } catch (SystemException ex) {
            env().exception(ex);
        } catch (Bounds ex) {
            // Bounds means argument 0 is missing.
            env().exception(new INTERNAL(ex.toString()));
        }
    }
}
