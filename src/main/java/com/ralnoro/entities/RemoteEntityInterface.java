package com.ralnoro.entities;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * An entity: its key, the prototype entity it is based on, its attribute group, and customizer
 * classes by context.
 */
public interface RemoteEntityInterface extends Remote
{
    /**
     * RemoteException is declared on every method as java.rmi.Remote requires; Entity, which
     * implements this locally, never throws it.
     */
    public String getEntityKey() throws RemoteException;

    public void setEntityKey(String key) throws RemoteException;

    public RemoteEntityInterface getPrototype() throws RemoteException;

    public void setPrototype(RemoteEntityInterface prototype) throws RemoteException;

    public AttributeGroupInterface getAttributeGroup() throws RemoteException;

    public List getCustomizerContexts() throws RemoteException;

    public String getCustomizer(String context) throws RemoteException;

    public void setCustomizer(String context, String className) throws RemoteException;
}
