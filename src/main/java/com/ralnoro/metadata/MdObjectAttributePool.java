package com.ralnoro.metadata;

import java.util.Iterator;
import java.util.Map;

/**
 * This class creates a repository (pool) of attribute types.  An attribute type is a SASMetadata property such as 
 * the Name, Desc or ID and its current value.
 * The repository reduces the memory allocation and deallocation when you create and destroy a type.
 * The MdObjectAttribute class uses this repository.  Each object has a collection of attribute types.
 *
 */

public class MdObjectAttributePool extends AbstractPool {
	/**
	 * A singleton holding at most MAX_SIZE spare attributes.
	 */
	private MdObjectAttributePool()
	{
		super("MdObjectAttributePool");
		setMaxSize(MAX_SIZE);
	}


	public static final int MAX_SIZE = 50;
	private static MdObjectAttributePool _instance = new MdObjectAttributePool();
	private int _entriesCleared = 0;


	public static MdObjectAttributePool instance()
	{
		// _instance is set when the class is initialised, so this branch does not run in normal
		// use. It is also unsynchronised.
		if (_instance == null) {
			_instance = new MdObjectAttributePool();
		}
		return _instance;
	}


	public MdObjectAttribute getMdObjectAttribute()
	{
		MdObjectAttribute retVal = (MdObjectAttribute) instance().getObj();	
		return retVal;
	}


	public void returnMapOfMdObjectAttributes(Map attMap)
	{
		// Locks the map so no other thread can change it while its values are returned and the map
		// is cleared.
		synchronized (attMap)
		{
			Iterator it = attMap.values().iterator();
			while (it.hasNext())
			{
				try
				{
					MdObjectAttribute attr = (MdObjectAttribute) it.next();
					returnMdObjectAttribute(attr);
				}
				catch(ClassCastException cce)	
				{
					// should never happen
					cce.printStackTrace(System.out);
				}
			}
			// The map is cleared after its values go back to the pool, so the caller must not keep
			// references to those attributes.
			attMap.clear();
		}
	}

	public void returnMdObjectAttribute(MdObjectAttribute attr)
	{
		instance().returnObj(attr);
	}


	protected void sanitize(Object obj)	{	
		MdObjectAttribute attr = (MdObjectAttribute)obj;
		// Counts sanitised entries; nothing shown here reads this count.
		_entriesCleared ++;	

		attr.clear();
	}

    protected Object createNewObj() {
        return new MdObjectAttribute();
    }

    protected boolean isClassAcceptable(Object obj) {
        // Requires an exact class match, so subclasses of MdObjectAttribute are not accepted.
        return obj != null
            && obj.getClass() == loadClass("com.ralnoro.metadata.MdObjectAttribute");
    }

    // Resolves a class by name.
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
