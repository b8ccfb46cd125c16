package com.ralnoro.util;

/**
 * Encoded form of a password as it is written into generated statements and the repository:
 * "{method}" followed by the encoded password. The method "sas001" is the Base64 of the
 * password's bytes.
 */
public class SasPasswordString
{
    public SasPasswordString()
    {
    }

    public static String encode(String method, String password) throws SasPasswordEncodingException
    {
        if (!"sas001".equals(method)) {
            throw new SasPasswordEncodingException("Unknown password encoding: " + method);
        }
        // getBytes uses the platform default charset, so the result for non-ASCII passwords
        // depends on that setting.
        return "{sas001}" + BASE64.encode(password.getBytes());
    }
}
