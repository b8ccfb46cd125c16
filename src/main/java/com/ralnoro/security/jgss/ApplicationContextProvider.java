package com.ralnoro.security.jgss;

import java.net.URL;
import java.util.Map;

import org.ietf.jgss.GSSCredential;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * A bean of the Spring application context the host program runs in: Spring hands it that context,
 * and JGSSDelegation takes its two caches from it. The host program defines them as beans:
 * "localRegion", this node's delegated credentials by user name, and "replicatedRegion", shared by
 * the nodes, the URL of the token service of the node that holds a user's credential.
 */
public class ApplicationContextProvider implements ApplicationContextAware
{
  public static final String LOCAL_CACHE = "localRegion";
  public static final String DISTRIBUTED_CACHE = "replicatedRegion";

  /**
   * Static so the static getters can reach it; it is null until Spring has created this bean, and
   * the getters must not run before then.
   */
  private static ApplicationContext context;

  @Override
  public void setApplicationContext(ApplicationContext applicationContext) throws BeansException
  {
    context = applicationContext;
  }

  @SuppressWarnings("unchecked")
  public static Map<String, GSSCredential> getLocalCache()
  {
    // Each call asks Spring again; a missing bean, or one that is not a Map, makes getBean throw.
    return context.getBean(LOCAL_CACHE, Map.class);
  }

  @SuppressWarnings("unchecked")
  public static Map<String, URL> getDistributedCache()
  {
    return context.getBean(DISTRIBUTED_CACHE, Map.class);
  }
}
