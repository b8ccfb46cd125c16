package com.ralnoro.util;

/**
 * Thrown when a password cannot be encoded with the requested method.
 */
public class SasPasswordEncodingException extends Exception
{
    public SasPasswordEncodingException(String message)
    {
        // Only a message is kept, and no cause is chained.
        super(message);
    }
}
