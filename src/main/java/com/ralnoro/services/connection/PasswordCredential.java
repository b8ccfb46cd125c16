/*
 * A Credential that adds a user name and password, each turned from null into an empty string so
 * equals and hashCode never meet a null field. Equality requires Credential.equals to pass and
 * then both strings to match exactly.
 */
package com.ralnoro.services.connection;

public class PasswordCredential extends Credential {

    private String userName = "";

    private String password = "";

    public PasswordCredential(String userName, String password, String domain) {
        super(domain);
        setUserName(userName);
        setPassword(password);
    }

    /**
     * Uses Credential's no-argument constructor, so no domain is set here.
     */
    public PasswordCredential(String userName, String password) {
        setUserName(userName);
        setPassword(password);
    }

    public void setUserName(String userName) {
        this.userName = (userName == null) ? "" : userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPassword(String password) {
        this.password = (password == null) ? "" : password;
    }

    public String getPassword() {
        return password;
    }

    public boolean equals(Object o) {
        if (super.equals(o) == false) {
            return false;
        }
        // Reached only after super.equals returned true, which decides which objects get this far.
        PasswordCredential pc = (PasswordCredential)o;
        String otherUserName = pc.getUserName();
        if (userName.equals(otherUserName) == false) {
            return false;
        }
        String otherPassword = pc.getPassword();
        if (password.equals(otherPassword) == false) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combined by XOR; a name and password that are the same string cancel out, e.g. "a"/"a"
        // leaves just super.hashCode().
        return super.hashCode() ^ userName.hashCode() ^ password.hashCode();
    }
}
