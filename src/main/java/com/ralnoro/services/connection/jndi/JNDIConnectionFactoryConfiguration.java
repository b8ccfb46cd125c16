package com.ralnoro.services.connection.jndi;

import com.ralnoro.services.connection.AuthServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.connection.PasswordCredential;
import com.ralnoro.services.connection.Puddle;
import com.ralnoro.services.connection.PuddleEnvelope;

import java.util.Hashtable;
import java.util.List;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

/**
 * A configuration of pooled puddles whose users are authorized against an LDAP directory by a
 * {@link JNDIAuthServer}. A puddle's users are the normalized DNs of the users and groups that
 * may use it. The factory searches the directory for groups as the privileged login.
 */
public class JNDIConnectionFactoryConfiguration extends ConnectionFactoryConfiguration
{
   private final Hashtable env;
   private final PasswordCredential privLogin;
   private final String repositoryDomain;
   private final boolean adminAuth;
   private DirContext context = null;

   /**
    * @param env              the JNDI environment of the directory; it holds at least
    *                         Context.PROVIDER_URL and Context.INITIAL_CONTEXT_FACTORY
    * @param privLogin        the DN and password the factory searches the directory with
    * @param repositoryDomain the authentication domain of the directory's users; null is taken
    *                         as the empty default domain
    * @param puddles          the puddles
    * @param adminAuth        whether the admin interface is given only to the privileged login
    *                         and to users who may see every puddle's entry in the directory
    */
   public JNDIConnectionFactoryConfiguration(Hashtable env,
                                             PasswordCredential privLogin,
                                             String repositoryDomain,
                                             Puddle[] puddles,
                                             boolean adminAuth)
   {
      super(puddles);
      // Copied so that later changes to the caller's table don't reach this configuration. getEnv
      // returns this copy itself.
      this.env = new Hashtable(env);
      // Normalized once here, so the admin cache and equals compare the normalized DN.
      this.privLogin = new PasswordCredential(normalizeDN(privLogin.getUserName()),
                                              privLogin.getPassword(), privLogin.getDomain());
      // Never null afterwards, which equals relies on.
      this.repositoryDomain = (repositoryDomain == null) ? "" : repositoryDomain;
      this.adminAuth = adminAuth;
   }

   /**
    * Returns the normal form of a DN: its RDNs without the spaces around separators, in lower
    * case. A string that is not a DN is only trimmed and put in lower case.
    */
   public static String normalizeDN(String dn)
   {
      try
      {
         List rdns = new LdapName(dn).getRdns();
         StringBuffer sb = new StringBuffer(dn.length());
         // getRdns lists the rightmost RDN first, so the loop runs backwards to keep the written
         // order. For example, "UID=Bob,DC=Ex,DC=Com" becomes "uid=bob,dc=ex,dc=com".
         for (int i = rdns.size() - 1; i >= 0; i--)
         {
            if (sb.length() > 0)
            {
               sb.append(',');
            }
            sb.append(((Rdn) rdns.get(i)).toString());
         }
         return sb.toString().toLowerCase();
      }
      catch (InvalidNameException e)
      {
         return dn.trim().toLowerCase();
      }
   }

   public Hashtable getEnv()
   {
      return env;
   }

   /**
    * Returns the privileged login, its DN normalized.
    */
   public PasswordCredential getPrivLogin()
   {
      return privLogin;
   }

   public String getRepositoryDomain()
   {
      return repositoryDomain;
   }

   public boolean isAdminAuth()
   {
      return adminAuth;
   }

   /**
    * Returns the directory context bound as the privileged login, binding it first if needed.
    */
   public synchronized DirContext getContext() throws NamingException
   {
      // Bound on first use and then shared by all callers until reconnect or kernelDestroyed
      // clears it.
      if (context == null)
      {
         Hashtable ctxEnv = new Hashtable(env);
         ctxEnv.put(Context.SECURITY_PRINCIPAL, privLogin.getUserName());
         ctxEnv.put(Context.SECURITY_CREDENTIALS, privLogin.getPassword());
         ctxEnv.put(Context.SECURITY_AUTHENTICATION, "simple");
         context = new InitialDirContext(ctxEnv);
      }
      return context;
   }

   /**
    * Drops the context that lost its connection and binds a new one.
    *
    * @param e the failure of the old context
    */
   public synchronized void reconnect(CommunicationException e) throws NamingException
   {
      // The dead context must be cleared first, because getContext binds only when context is
      // null.
      closeContext();
      getContext();
   }

   protected AuthServer createAuthServer(PuddleEnvelope[] envs)
   {
      return new JNDIAuthServer(envs, this);
   }

   /**
    * Closes the directory context of the destroyed factory.
    */
   protected synchronized void kernelDestroyed(ConnectionFactoryKernel kernel)
   {
      closeContext();
   }

   public boolean equals(Object obj)
   {
      if (!super.equals(obj))
      {
         return false;
      }
      JNDIConnectionFactoryConfiguration config = (JNDIConnectionFactoryConfiguration) obj;
      return env.equals(config.getEnv()) && privLogin.equals(config.getPrivLogin())
         && repositoryDomain.equals(config.getRepositoryDomain())
         && adminAuth == config.isAdminAuth();
   }

   public int hashCode()
   {
      // Uses fewer fields than equals, which still keeps equal objects at equal hashes.
      return super.hashCode() ^ env.hashCode() ^ privLogin.hashCode();
   }

   private void closeContext()
   {
      if (context != null)
      {
         try
         {
            context.close();
         }
         catch (NamingException ne)
         {
         }
         // Cleared even if close failed, so the next getContext binds anew.
         context = null;
      }
   }
}
