package com.ralnoro.iom.SASIOMDefs;

/**
 * The user exception every remote operation may raise. Its message is the server's error text.
 */
public final class GenericError extends org.omg.CORBA.UserException {

    /**
     * The message is the only member sent on the wire.
     */
    public GenericError(String message) {
        super(message);
    }

}
