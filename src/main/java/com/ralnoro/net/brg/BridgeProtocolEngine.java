/*
 * Connects CORBA-style objects to a peer reached through an AccessMethodInterface. Calls on remote
 * objects go out through requestByName and the access method. Incoming requests and events come in
 * through dispatchRequest and dispatchEvent and are queued as ServerRequestImpl tasks on each
 * servant's RunnableQueue. Remote objects are held in remoteObjectTable as weak references to
 * DelegateImpl, keyed by server ID, and local objects given to the peer are held in
 * localObjectTable under IDs built from a counter and the client ID. These tables and the
 * connection-point and listener maps are read under the lock's non-exclusive mode and changed
 * under its exclusive mode, while advise, unadvise and server lookups run after the lock is
 * released.
 */
package com.ralnoro.net.brg;

import com.ralnoro.lang.NonExclusiveLock;
import com.ralnoro.lang.RunnableQueue;
import com.ralnoro.net.brg.orb.ActiveObjectMapKey;
import com.ralnoro.net.brg.orb.BrgOrb;
import com.ralnoro.net.brg.orb.DelegateBase;
import com.ralnoro.net.brg.orb.GenericObject;
import com.ralnoro.net.brg.orb.ProtocolEngineInterface;
import com.ralnoro.net.brg.sam.SocketAccessMethod;
import com.ralnoro.text.Message;

import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.IMP_LIMIT;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.TypeCodePackage.BadKind;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
* This class implements the bridge communication protocol.  It converts
* requests for service into function calls to a lower level interface, calls
* it, converts the reply into a service reply, and passes it back.  Low level
* messaging is handled by an implementation of
* {@link com.ralnoro.net.brg.AccessMethodInterface}.
*/
public class BridgeProtocolEngine implements ProtocolEngineInterface
	{
	/**
	 * Offset in seconds between the two time scales used by corbaToSas and sasToCorba; it is
	 * applied after scaling ticks by 10,000,000.
	 */
	private static final double timeConversionFactor = 11903673600.0;

	public static final String CONNECTION_POINT_CONTAINER_IID =
		"b196b284-bab4-101a-b69c-00aa00241d07";

	// IT stands for "iom_type"
	public static final int IT_BOOLEAN                   = 0;
	/**
	 * Each scalar code is followed by its one- and two-dimensional array codes, so a base code
	 * from typeCodeToIomType plus a dimension count gives the array code, e.g. IT_SHORT 6 + 2 =
	 * IT_SHORT_2D_ARRAY 8.
	 */
	public static final int IT_BOOLEAN_1D_ARRAY          = 1;
	public static final int IT_BOOLEAN_2D_ARRAY          = 2;
	public static final int IT_OCTET                     = 3;
	public static final int IT_OCTET_1D_ARRAY            = 4;
	public static final int IT_OCTET_2D_ARRAY            = 5;
	public static final int IT_SHORT                     = 6;
	public static final int IT_SHORT_1D_ARRAY            = 7;
	public static final int IT_SHORT_2D_ARRAY            = 8;
	public static final int IT_LONG                      = 9;
	public static final int IT_LONG_1D_ARRAY             = 10;
	public static final int IT_LONG_2D_ARRAY             = 11;
	public static final int IT_FLOAT                     = 12;
	public static final int IT_FLOAT_1D_ARRAY            = 13;
	public static final int IT_FLOAT_2D_ARRAY            = 14;
	public static final int IT_DOUBLE                    = 15;
	public static final int IT_DOUBLE_1D_ARRAY           = 16;
	public static final int IT_DOUBLE_2D_ARRAY           = 17;
	public static final int IT_STRING                    = 18;
	public static final int IT_STRING_1D_ARRAY           = 19;
	public static final int IT_STRING_2D_ARRAY           = 20;
	public static final int IT_ENUM                      = 21;
	public static final int IT_ENUM_1D_ARRAY             = 22;
	public static final int IT_ENUM_2D_ARRAY             = 23;
	public static final int IT_OBJECT                    = 24;
	/**
	 * Codes 25 and 26 are not defined, so IT_OBJECT has no array codes in this table.
	 */
	public static final int IT_DATETIME                  = 27;
	public static final int IT_DATETIME_1D_ARRAY         = 28;
	public static final int IT_DATETIME_2D_ARRAY         = 29;
	public static final int IT_UUID                      = 30;
	public static final int IT_UUID_1D_ARRAY             = 31;
	public static final int IT_UUID_2D_ARRAY             = 32;

	/**
	 * Supplies generic object wrappers, Any values, type codes and the active object map used to
	 * find local servants by name.
	 */
	private BrgOrb orb;
	/**
	 * Carries all traffic to the peer; every constructor ends up giving it this engine through
	 * init.
	 */
	private AccessMethodInterface accessMethod;
	/**
	 * Guards remoteObjectTable, localObjectTable and the connection-point and listener maps:
	 * lookups run through executeNonExclusive and changes through executeExclusive.
	 */
	private NonExclusiveLock lock;
	/**
	 * Maps an Integer server key to a WeakReference to its DelegateImpl, so a delegate can be
	 * collected and later rebuilt when the same key is seen again.
	 */
	private Map remoteObjectTable;
	/**
	 * Maps an Integer local ID to the ObjectImpl given out under it; it is created lazily the
	 * first time a local object gets an ID.
	 */
	private Map localObjectTable;
	/**
	 * Value returned by accessMethod.connect, ORed into every local object ID.
	 */
	private int clientID;
	/**
	 * Next low part of a local ID; after the value 2^20 − 1 has been used, objectToObjectID throws
	 * IMP_LIMIT.
	 */
	private int objectIDCounter;

	public BridgeProtocolEngine(
		BrgOrb orb,
		AccessMethodInterface accessMethod)
		{
		this.orb = orb;
		this.accessMethod = accessMethod;
		
		// init must run in every constructor: it hands the engine to the access method, connects,
		// and creates the remote table and lock.
		init();
		}

	public BridgeProtocolEngine(BrgOrb orb, Properties properties)
		{
		this.orb = orb;
		accessMethod = new SocketAccessMethod(properties);
		init();
		}

	public BridgeProtocolEngine(
		BrgOrb orb,
		Properties properties,
		Socket socket,
		int connectionTimeout)
		{
		this.orb = orb;
		accessMethod = new SocketAccessMethod(properties, socket,
			connectionTimeout);
		init();
		}

	private void init()
		{
		// The access method is given this engine before connect is called.
		accessMethod.setProtocolEngine(this);
		// The value from connect becomes clientID, so it must be set before any local ID is made.
		clientID = accessMethod.connect();
		remoteObjectTable = new HashMap();	
		lock = NonExclusiveLock.getInstance();
		}
	
	public Properties getProperties()
		{
		return accessMethod.getProperties();
		}
	
	public org.omg.CORBA.Object newRemoteObject(String uuid)
		{
		final GenericObject wrapper[] = new GenericObject[1];
		
		// check format of uuid
		if (uuid.length() != 36)
			{
			// Only the length is checked, 36 as in the 8-4-4-4-12 form; the characters themselves
			// are not validated here.
			String rbKey = "brg.B012.ex.msg";
			String fmtString = RB.getStringResource(rbKey);
			String text = Message.format(fmtString, rbKey, uuid);
			INV_OBJREF ex = new INV_OBJREF(text);
			throw ex;
			}
		
		
		// The server creates the object and returns its key; 0 means no object was made, and null
		// is returned.
		int serverKey = accessMethod.newObject(uuid);
		if (serverKey == 0)
			{
			return null;
			}
		
		final Integer key = getKey(serverKey);
		
		// The Runnable passes its result out through the one-element array because an anonymous
		// class cannot assign a local of the enclosing method.
		Runnable doit = new Runnable()
			{
			public void run()
				{
				DelegateImpl delegate;
				WeakReference wref = (WeakReference)
					remoteObjectTable.get(key);
				if (wref == null)
					{
					delegate = null;
					}
				else
					{
					delegate = (DelegateImpl) wref.get();
					}
					
				GenericObject obj;
				// A missing entry or a cleared weak reference both lead to a fresh DelegateImpl
				// and GenericObject wrapper that replace the table entry.
				if (delegate == null)
					{
					// the delegate has been GC'd
					delegate = new DelegateImpl(orb,
							BridgeProtocolEngine.this, key);
					obj = orb.getGenericObject();
					obj._set_delegate(delegate);
					delegate.setWrapper(obj);
					wref = new WeakReference(delegate);
					remoteObjectTable.put(key, wref);
					}
				else
					{
					obj = delegate.getWrapper();
					}
				
				// The count rises on every call, whether the wrapper is new or reused, so repeated
				// calls for one server key raise it each time.
				delegate.incrementReferenceCount();
				wrapper[0] = obj;
				}
			};
		lock.executeExclusive(doit);
		
		return wrapper[0];
		}
	
	// implementation of ProtocolEngineInterface method
	public boolean isConnected()
		{
		return accessMethod.isConnected();
		}

	// implementation of ProtocolEngineInterface method
	public void generatePassword(
		String seed,
		StringHolder clientPassword,
		StringHolder serverPassword)
		{
		accessMethod.generatePassword(seed, clientPassword, serverPassword);
		}
	
	// implementation of ProtocolEngineInterface method
	public void close(boolean callAccessMethodClose)
		{
		// The access method is closed first; stopDispatchQueues then drops the listeners and local
		// objects and clears both tables.
		accessMethod.close();
		
		stopDispatchQueues();
		}
	
	// implementation of ProtocolEngineInterface method
	public int objectToObjectID(org.omg.CORBA.Object obj)
		{
		// A null object is encoded as ID 0, which objectIDToObject turns back into null.
		if (obj == null)
			{
			return 0;
			}
		
		Delegate delegate = ((ObjectImpl) obj)._get_delegate();
		
		// Only objects whose delegate extends DelegateBase carry the per-engine key needed to
		// encode them; any other delegate gives BAD_PARAM.
		if (!(delegate instanceof DelegateBase))
			{
			String rbKey = "brg.B002.ex.msg";
			String fmtString = RB.getStringResource(rbKey);
			String text = Message.format(fmtString,
					rbKey, delegate.getClass().getName());
			BAD_PARAM ex = new BAD_PARAM(text);
			throw ex;
			}
			
		DelegateBase nativeDelegate = (DelegateBase) delegate;
		final Integer keyObject = (Integer) nativeDelegate
			.getEngineInfo(this);
			
		if (delegate instanceof DelegateImpl)
			{
			// Objects backed by a DelegateImpl are encoded with bit 31 set on their server key,
			// e.g. key 7 becomes 0x80000007.
			return keyObject.intValue() | (1 << 31); // a remote obj
			}
				
		// A local object that already has a key for this engine keeps it, so encoding the same
		// servant twice gives one ID and one table entry.
		if (keyObject != null)
			{
			return keyObject.intValue(); // an already seen local obj
			}
			
		final Integer retval[] = new Integer[1];
		final DelegateBase finalDelegate = nativeDelegate;
		Runnable r = new Runnable()
			{
			public void run()
				{
				int localID;
				
				// Local counters run from 0 to 2^20 − 1, i.e. 1048575; the next request throws
				// IMP_LIMIT and the counter is not advanced.
				if (objectIDCounter > (1 << 20) - 1) // out of local IDs
					{
					String rbKey = "brg.B003.ex.msg";
					String fmtString = RB.getStringResource(rbKey);
					String text = Message.format(fmtString, rbKey,
						Integer.toString((1 << 20) - 1));
					IMP_LIMIT ex = new IMP_LIMIT(text);
					throw ex;
					}
					
				// With the counter at 5 the ID is 5 with the bits of clientID ORed in; the counter
				// is raised inside the exclusive lock so two threads cannot get the same ID.
				localID = objectIDCounter++ | clientID;
				Integer key = getKey(localID);
				// Storing the key on the delegate is what lets the early return above find it on
				// the next call.
				finalDelegate.setEngineInfo(BridgeProtocolEngine.this,
					key);
				if (localObjectTable == null)
					{
					localObjectTable = new HashMap();
					}
				localObjectTable.put(key, obj);
				retval[0] = key;
				}
			};
			
		lock.executeExclusive(r);
		return retval[0].intValue();
		}

	// implementation of ProtocolEngineInterface method
	public org.omg.CORBA.Object objectIDToObject(int objectID)
		{
		// ID 0 stands for a null reference, matching objectToObjectID.
		if (objectID == 0)
			{
			return null;
			}
		
		final ObjectImpl finalImpl[] = new ObjectImpl[1];
		
		// IDs with bit 31 clear are looked up in remoteObjectTable; IDs with bit 31 set are
		// treated as local, e.g. 0x80000005 is looked up as key 5 in localObjectTable.
		if (objectID > 0)
			{
			final Integer key = getKey(objectID);
			Runnable r = new Runnable()
				{
				public void run()
					{
					DelegateImpl delegate;
					WeakReference wref = (WeakReference)
						remoteObjectTable.get(key);
					if (wref == null)
						{
						delegate  = null;
						}
					else
						{
						delegate = (DelegateImpl) wref.get();
						}
						
					ObjectImpl impl;
					// Unlike newRemoteObject, rebuilding or reusing the wrapper here does not
					// raise the delegate's reference count.
					if (delegate == null)
						{
						// the delegate has been GC'd, so recreate it
						delegate = new DelegateImpl(orb,
								BridgeProtocolEngine.this, key);
						impl = orb.getGenericObject();
						impl._set_delegate(delegate);
						delegate.setWrapper((GenericObject) impl);
						wref = new WeakReference(delegate);
						remoteObjectTable.put(key, wref);
						}
					else
						{
						impl = delegate.getWrapper();
						}
					
					finalImpl[0] = impl;
					}
				};
				
			lock.executeExclusive(r);
			}
		else
			{
			// The mask (1 << 31) − 1 clears only the top bit before the local lookup.
			final Integer key = getKey(objectID & (1 << 31) - 1);
			Runnable r = new Runnable()
				{
				public void run()
					{
					// An unknown local ID gives OBJECT_NOT_EXIST, both when no local object has
					// ever been registered and when the key is absent.
					if (localObjectTable == null)
						{
						String rbKey = "brg.B006.ex.msg";
						String fmtString = RB.getStringResource(rbKey);
						String text = Message.format(fmtString, rbKey);
						OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST(text);
						throw ex;
						}
					ObjectImpl local = (ObjectImpl)
						localObjectTable.get(key);
					if (local == null)
						{
						String rbKey = "brg.B007.ex.msg";
						String fmtString = RB.getStringResource(rbKey);
						String text = Message.format(fmtString, rbKey);
						OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST(text);
						throw ex;
						}
					
					finalImpl[0] = local;
					}
				};
				
			// The local lookup only reads the table, so the non-exclusive mode is enough.
			lock.executeNonExclusive(r);
			}
			
		return finalImpl[0];
		}

	// implementation of ProtocolEngineInterface method
	public int newLocalObject(String objName)
		{
		// turn objName into a byte array
		int len = objName.length();
		// Each char becomes one byte by keeping its low 8 bits, e.g. 'A' (0x41) gives 0x41; chars
		// above 0xFF lose their high bits.
		byte oid[] = new byte[len];
		for (int i = 0; i < len; i++)
			{
			oid[i] = (byte) objName.charAt(i);
			}
		
		// The map key is borrowed from the orb and given back inside the synchronized block, right
		// after the lookup that uses it.
		ActiveObjectMapKey key = orb.getActiveObjectMapKey();
		key.setValue(oid);
		
		Map aom = orb.getActiveObjectMap();
		ObjectImpl impl;
		synchronized(aom)
			{
			impl = (ObjectImpl) aom.get(key);
			orb.returnActiveObjectMapKey(key);
			}
			
		// A name with no active servant gives INV_OBJREF.
		if (impl == null)
			{
			String rbKey = "brg.B008.ex.msg";
			String fmtString = RB.getStringResource(rbKey);
			String text = Message.format(fmtString, rbKey);
			INV_OBJREF ex = new INV_OBJREF(text);
			throw ex;
			}
			
		DelegateBase d = (DelegateBase) impl._get_delegate();
		// The servant gains a reference before its ID is returned, so the peer starts out holding
		// one reference.
		d.incrementReferenceCount();
			
		return objectToObjectID(impl);
		}

	// implementation of ProtocolEngineInterface method
	public void remoteObjectDestructor(int objectID)
		{
		// Drops the table entry under the exclusive lock; the DelegateImpl itself is not touched.
		Runnable doit = new Runnable()
			{
			public void run()
				{
				Integer key = getKey(objectID);
				remoteObjectTable.remove(key);
				}
			};
		lock.executeExclusive(doit);
		}

	// implementation of ProtocolEngineInterface method
	public boolean interfaceInLocalObject(int objectID, String interfaceID)
		{
		// Setting bit 31 sends objectIDToObject to the local table, which throws OBJECT_NOT_EXIST
		// for an unknown ID.
		ObjectImpl impl = (ObjectImpl) objectIDToObject(objectID
			| 1 << 31); // so we know it's local
		
		String interfaces[] = impl._ids();
		if (interfaces != null)
			{
			// make everything lower case for case insensitive match
			interfaceID = interfaceID.toLowerCase();
			
			// The match is a case-insensitive substring test, e.g. "foo" matches "IDL:Foo:1.0".
			for (int i = 0; i < interfaces.length; i++)
				{
				if (interfaces[i].toLowerCase().
					indexOf(interfaceID) >= 0)
					{
					return true;
					}
				}
				
			return false;
			}
		else
			{
			return false;
			}
		}

	// implementation of ProtocolEngineInterface method
	public void dispatchRequest(
		int objectID,
		String interfaceID,
		String operation,
		int replyID,
		ParameterHandleInterface handle)
		{
		// Setting bit 31 makes the lookup use the local table, under the ID with that bit cleared.
		org.omg.CORBA.Object obj = objectIDToObject(objectID
			| 1 << 31); // so we know it's local
		if (obj == null)
			{
			// the object has probably been released
			String rbKey = "brg.B045.ex.msg";
			String fmtString = RB.getStringResource(rbKey);
			String text = Message.format(fmtString, rbKey);
			OBJECT_NOT_EXIST onex = new OBJECT_NOT_EXIST(text);
			accessMethod.sendSystemError(objectID, interfaceID, replyID,
				onex);
			}
		else if (operation.equals("CastToInterface"))
			{
			// CastToInterface, AddRef and Release are answered here on the calling thread; every
			// other operation is queued for the servant.
			boolean contains = false;
			String ids[] = ((ObjectImpl) obj)._ids();
			
			// look for interfaceID in ids, ignoring case
			
			String lowerInterfaceID = interfaceID.toLowerCase();
			if (ids != null)
				{
				// Same case-insensitive substring test as interfaceInLocalObject; a servant with
				// no ids answers false.
				for (int i = 0; i < ids.length; i++)
					{
					if (ids[i].toLowerCase().
						indexOf(lowerInterfaceID) >= 0)
						{
						contains = true;
						break;
						}
					}
				}
			Any any = orb.create_any();
			any.insert_boolean(contains);
			accessMethod.sendReply(objectID, interfaceID, operation,
				replyID, null, any);
			}
		else if (operation.equals("AddRef"))
			{
			// The reply carries the new count as a long.
			int ref = ((DelegateBase) ((ObjectImpl) obj)._get_delegate()).
				incrementReferenceCount();
			Any reply = orb.create_any();
			reply.insert_long(ref);
			accessMethod.sendReply(objectID, interfaceID, operation,
				replyID, null, reply);
			}
		else if (operation.equals("Release"))
			{
			final DelegateBase d = (DelegateBase)
				((ObjectImpl) obj)._get_delegate();
			final int ref = d.decrementReferenceCount();
			Any reply = orb.create_any();
			reply.insert_long(ref);
			// The reply is sent before the entry is removed, so the peer gets the count even when
			// it has reached zero.
			accessMethod.sendReply(objectID, interfaceID, operation,
				replyID, null, reply);
			// At zero the local entry is dropped, and a transient servant's queue is shut down
			// under the exclusive lock.
			if (ref == 0)
				{
				Runnable r = new Runnable()
					{
					public void run()
						{
						Integer key = getKey(objectID);
						localObjectTable.remove(key);
						if (d.isTransient())
							{
							d.getQueue().shutDown(false, true);
							}
						}
					};
				lock.executeExclusive(r);
				}
			}
		else
			{
			final DelegateBase d = (DelegateBase)
				((ObjectImpl) obj)._get_delegate();
			RunnableQueue queue = d.getQueue();
			// A new request object is filled for each call and run later by the servant's queue,
			// which is what sends the reply.
			ServerRequestImpl request = getServerRequest();
			request.setEngine(this);
			request.setAccessMethod(accessMethod);
			request.setOperation(operation);
			request.setParameters(handle);
			request.setServant((ObjectImpl) obj);
			request.setObjectID(objectID);
			request.setInterfaceID(interfaceID);
			request.setReplyID(replyID);
			request.setOneWay(false);
			// The parameter handle gains a reference for the queued request, since the request
			// uses it after this method returns.
			handle.incrementReferenceCount();
			queue.enqueueTask(request);
			}
		}
	
	// implementation of ProtocolEngineInterface method
	public void dispatchEvent(
		int objectID,
		String eventInterfaceID,
		String eventName,
		ParameterHandleInterface params)
		{
		// Holds the copied listener entries; it stays null when there is no live object, no live
		// connection point, or no listener to notify.
		final Set setWrapper[] = new Set[1];
		
		final int finalObjectID = objectID;
		final String finalInterfaceID = eventInterfaceID;
		
		Runnable doit = new Runnable()
			{
			public void run()
				{
				DelegateImpl obj;
				WeakReference wref = (WeakReference)
					remoteObjectTable.get(getKey(finalObjectID));
				if (wref == null)
					{
					obj = null;
					}
				else
					{
					obj = (DelegateImpl) wref.get();
					}
					
				if (obj == null)
					{
					// no listener to notify
					return;
					}
				
				// Connection points are keyed by the event interface ID and held weakly, like
				// remote objects.
				wref = (WeakReference) obj.getConnectionPointTable()
					.get(finalInterfaceID);
				ConnectionPointDelegateImpl point;
				if (wref == null)
					{
					point = null;
					}
				else
					{
					point = (ConnectionPointDelegateImpl) wref.get();
					}
				if (point == null)
					{
					// no listener to notify
					return;
					}
				
				// make a copy of the listenerTable and put it in
				// the setWrapper saved above for use outside the
				// critical section
				Set entrySet = point.getListenerTable().entrySet();
				// The copy is made under the lock so the listener table can change while the
				// requests below are built and queued outside it.
				Set copySet = new HashSet(entrySet.size());
				copySet.addAll(entrySet);
				setWrapper[0] = copySet;
				}
			};
		
		lock.executeNonExclusive(doit);

		Set entrySet = setWrapper[0];
		if (entrySet == null)
			{
			return;
			}
		Iterator i = entrySet.iterator();
		// Each listener gets its own one-way request on its own queue, and the shared params gain
		// one reference per listener.
		while (i.hasNext())
			{
			Map.Entry me = (Map.Entry) i.next();
			ObjectImpl internalImpl = (ObjectImpl) me.getValue();
			RunnableQueue queue = ((DelegateBase)
				internalImpl._get_delegate()).getQueue();
			ServerRequestImpl request = getServerRequest();
			request.setEngine(this);
			request.setAccessMethod(accessMethod);
			request.setOperation(eventName);
			request.setParameters(params);
			request.setServant(internalImpl);
			request.setOneWay(true);
			params.incrementReferenceCount();
			queue.enqueueTask(request);
			}
		}

	// implementation of ProtocolEngineInterface method
	public void accessMethodExit()
		{
		stopDispatchQueues();
		}
	
	public BrgOrb getORB()
		{
		return orb;
		}

	/**
	 * Returns the base code for the element type and adds one to nDimensions for each sequence
	 * level; callers add the two, e.g. sequence<sequence<double>> gives 15 with 2 dimensions, i.e.
	 * 17, IT_DOUBLE_2D_ARRAY.
	 */
	public static int typeCodeToIomType(
		TypeCode tc,
		IntHolder nDimensions)
		{
		int iomType = 0;
		
		switch (tc.kind().value())
			{
		case TCKind._tk_boolean:
			iomType = IT_BOOLEAN;
			break;
		case TCKind._tk_octet:
			iomType = IT_OCTET;
			break;
		case TCKind._tk_short:
			iomType = IT_SHORT;
			break;
		case TCKind._tk_long:
			iomType = IT_LONG;
			break;
		case TCKind._tk_float:
			iomType = IT_FLOAT;
			break;
		case TCKind._tk_double:
			iomType = IT_DOUBLE;
			break;
		case TCKind._tk_string:
			iomType = IT_STRING;
			break;
		case TCKind._tk_enum:
			iomType = IT_ENUM;
			break;
		case TCKind._tk_objref:
			iomType = IT_OBJECT;
			break;
		// The only struct accepted is one named UUID; any other struct gives INTERNAL.
		case TCKind._tk_struct:
			try
				{
				String name = tc.name();
				if (name.equals("UUID"))
					{
					return IT_UUID;
					}
				}
			catch (BadKind ex) // will never happen
				{
				String theClass = tc.getClass().getName();
				INTERNAL iex = new INTERNAL(
					theClass +
					".name() threw an exception when it " +
					"shouldn't have");
				throw iex;
				}
			// only the UUID struct is supported
			INTERNAL sex = new INTERNAL("Unexpected type code");
			throw sex;
		// Each sequence level adds one dimension and recurses into the element type.
		case TCKind._tk_sequence:
			nDimensions.value++;
			try
				{
				return typeCodeToIomType(tc.content_type(),
					nDimensions);
				}
			catch (BadKind ex) // will never happen
				{
				String theClass = tc.getClass().getName();
				INTERNAL iex = new INTERNAL(
					theClass +
					".content_type() threw an exception when it " +
					"shouldn't have");
				throw iex;
				}
		// An alias adds no dimension and is resolved to the type it names.
		case TCKind._tk_alias:
			try
				{
				return typeCodeToIomType(tc.content_type(),
					nDimensions);
				}
			catch (BadKind ex) // will never happen
				{
				String theClass = tc.getClass().getName();
				INTERNAL iex = new INTERNAL(
					theClass +
					".content_type() threw an exception when it " +
					"shouldn't have");
				throw iex;
				}
		// Both 64-bit integer kinds are sent as datetimes.
		case TCKind._tk_longlong:
		case TCKind._tk_ulonglong:
			iomType = IT_DATETIME;
			break;
		// Any other kind, such as unsigned short or char, gives INTERNAL.
		default:
			{
			INTERNAL ex = new INTERNAL("Unexpected type code");
			throw ex;
			}
			}

		return iomType;
		}

	/**
	 * Divides the tick count by 10,000,000 and subtracts the offset, e.g. 119,036,736,000,000,000
	 * ticks give 0.0.
	 */
	public static double corbaToSas(long corbaTime)
		{
		return ((double) corbaTime) / 10000000.0 - timeConversionFactor;
		}
	
	/**
	 * Inverse of corbaToSas: 0.0 gives 119,036,736,000,000,000; the cast truncates toward zero,
	 * and at these sizes a double cannot hold every tick, so a round trip may not be exact.
	 */
	public static long sasToCorba(double sasTime)
		{
		return (long) ((sasTime + timeConversionFactor) * 10000000.0);
		}
	

	/**
	 * Writes 16 bytes: a ulong from chars 0–7, ushorts from chars 9–12 and 14–17, then 8 octets
	 * from hex pairs at 19, 21 and 24 through 34; the dashes are skipped by offset and not
	 * checked.
	 */
	public static void stringToUuid(String uuid, OutputStream out)
		{
		// parse uuid string into components
		// we expect to see a string like:
		//   xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx
		// each x is a character from 0-9 or a-f

		// set up a pointer into the uuid string
		int index;
			
		// Parsing as long and then casting lets values such as "ffffffff" fit the signed int;
		// non-hex text throws NumberFormatException, and a short string throws
		// StringIndexOutOfBoundsException.
		out.write_ulong((int) Long.parseLong(uuid.substring(0, 8), 16));
		out.write_ushort((short) Long.parseLong(uuid.substring(9, 13), 16));
		out.write_ushort((short) Long.parseLong(uuid.substring(14, 18), 16));
		
		for (int i = 0; i < 2; i++)
			{
			index = i * 2 + 19;
			out.write_octet((byte)
				Long.parseLong(uuid.substring(index, index+2), 16));
			}
		
		for (int i = 0; i < 6; i++)
			{
			index = i * 2 + 24;
			out.write_octet((byte)
				Long.parseLong(uuid.substring(index, index+2), 16));
			}
		}

	/**
	 * Reads the same 16-byte layout that stringToUuid writes and builds lowercase 8-4-4-4-12 text.
	 */
	public static String uuidToString(InputStream in)
		{
		StringBuffer sb = new StringBuffer();

		// Integer.toHexString prints a negative int as its unsigned hex digits, so a ulong with
		// the top bit set still gives 8 digits.
		dataToString(in.read_ulong(), 8, sb); // a 4 byte word
		sb.append("-");

		// The masks keep the signed short and byte reads from being sign-extended into extra hex
		// digits.
		dataToString(in.read_ushort() & 0xffff, 4, sb); // a 2 byte word
		sb.append("-");
			
		dataToString(in.read_ushort() & 0xffff, 4, sb); // a 2 byte word
		sb.append("-");

		for (int i = 0; i < 2; i++) // 2 bytes
			{
			dataToString(in.read_octet() & 0xff, 2, sb);
			}
		sb.append("-");

		for (int i = 2; i < 8; i++) // 6 bytes
			{
			dataToString(in.read_octet() & 0xff, 2, sb);
			}
			
		return sb.toString();
		}
	
	/**
	 * Pads the hex text on the left with zeros to wordSize digits, e.g. 0xa with wordSize 4 gives
	 * "000a"; longer text is appended without cutting.
	 */
	private static void dataToString(int value, int wordSize, StringBuffer sb)
		{
		// turn into hex string
		String word = Integer.toHexString(value);

		// left pad with zeros
		for (int i = wordSize - word.length(); i > 0; i--)
			{
			sb.append("0");
			}

		sb.append(word);
		}
	
	protected boolean interfaceInRemoteObject(
		Integer objectID,
		String interfaceID)
		{
		return accessMethod.interfaceInObject(objectID, interfaceID);
		}

	/**
	 * Reports a key even when its weak reference has been cleared; this uses the object's monitor
	 * rather than the lock.
	 */
	protected synchronized boolean doesRemoteObjectExist(Integer objectID)
		{
		return remoteObjectTable.containsKey(objectID);
		}
	
	/**
	 * Runs in three steps: holds extra references on local objects passed in, sends the request,
	 * then releases those references and counts the remote objects that came back.
	 */
	protected void requestByName(
		Integer objectID,
		String interfaceID,
		String operation,
		NVList params,
		Any retval)
		{
		// A null list is treated as no parameters.
		int count = params == null ? 0 : params.count();
		
		for (int i = 0; i < count; i++)
			{
			NamedValue nv = null;
			try
				{
				nv = params.item(i);
				}
			catch (Bounds ex) // shouldn't happen
				{
				StringBuffer sb = new StringBuffer();
				sb.append(params.getClass().getName());
				sb.append(".item() threw a(n) ");
				sb.append(ex.getClass().getName());
				sb.append(" when it shouldn't have.");
				INTERNAL iex = new INTERNAL(sb.toString());
				throw iex;
				}
			// OUT arguments carry no value yet, so they are skipped before sending.
			if (nv.flags() == ARG_OUT.value)
				{
				continue;
				}
			
			Any any = nv.value();
			TypeCode tc = any.type();
			IntHolder n = new IntHolder();
			// element type plus the number of array dimensions
			n.value = typeCodeToIomType(tc, n) + n.value;
			
			// The call runs before n.value is read, because Java evaluates the left operand first,
			// so only plain object references with no sequence dimensions match.
			if (n.value == IT_OBJECT)
				{
				ObjectImpl obj = (ObjectImpl) any.extract_Object();
				if (obj != null)
					{
					DelegateBase delegate = (DelegateBase)
						obj._get_delegate();
					// Local objects gain a reference while the request is in flight; remote ones
					// are left alone.
					if (!(delegate instanceof DelegateImpl))
						{
						// a local object
						delegate.incrementReferenceCount();
						}
					}
				}
			}
		
		// After this returns, OUT and INOUT values in params and the value in retval hold the
		// reply.
		accessMethod.sendRequest(objectID, interfaceID, operation, params,
			retval);

		Delegate objDelegate = null;
		
		for (int i = 0; i < count; i++)
			{
			NamedValue nv = null;
			try
				{
				nv = params.item(i);
				}
			catch (Bounds ex) // shouldn't happen
				{
				StringBuffer sb = new StringBuffer();
				sb.append(params.getClass().getName());
				sb.append(".item() threw a(n) ");
				sb.append(ex.getClass().getName());
				sb.append(" when it shouldn't have.");
				INTERNAL iex = new INTERNAL(sb.toString());
				throw iex;
				}
			int flags = nv.flags();
			if (flags != ARG_OUT.value)
				{
				Any any = nv.value();
				TypeCode tc = any.type();
				IntHolder n = new IntHolder();
				n.value = typeCodeToIomType(tc, n) + n.value;
				
				if (n.value == IT_OBJECT)
					{
					ObjectImpl obj = (ObjectImpl) any.extract_Object();
					if (obj != null)
						{
						DelegateBase delegate = (DelegateBase)
							obj._get_delegate();
						// Undoes the increment made before sending, for the same non-OUT
						// arguments.
						if (!(delegate instanceof DelegateImpl))
							{
							// a local object, AddRef happened earlier
							delegate.decrementReferenceCount();
							}
						}
					}
				}

			// OUT and INOUT arguments now hold returned objects; a remote one gains a reference
			// and gets the target object's delegate as a parent.
			if (flags != ARG_IN.value)
				{
				// this was an OUT or an INOUT, ref count the child
				
				Any any = nv.value();
				TypeCode tc = any.type();
				IntHolder n = new IntHolder();
				n.value = typeCodeToIomType(tc, n) + n.value;
				
				if (n.value == IT_OBJECT)
					{
					ObjectImpl obj = (ObjectImpl) any.extract_Object();
					if (obj != null)
						{
						DelegateBase delegate = (DelegateBase)
							obj._get_delegate();
						if (delegate instanceof DelegateImpl)
							{
							delegate.incrementReferenceCount();
							// The target's delegate is looked up at most once and only when a
							// returned object needs it; objectID is unboxed and, with bit 31
							// clear, is read from the remote table.
							if (objDelegate == null)
								{
								// get the delegate for this object
								org.omg.CORBA.Object obj2 =
									objectIDToObject(objectID);
								objDelegate =
									((ObjectImpl) obj2)._get_delegate();
								}
									
							// add this object as a parent to obj's delegate
							delegate.addParent(objDelegate);
							}
						}
					}
				}
			}
		
		if (retval != null)
			{
			TypeCode tc = retval.type();
			IntHolder n = new IntHolder();
			n.value = typeCodeToIomType(tc, n) + n.value;
			
			if (n.value == IT_OBJECT)
				{
				ObjectImpl obj = (ObjectImpl) retval.extract_Object();
				if (obj != null)
					{
					DelegateBase delegate = (DelegateBase)
						obj._get_delegate();
					// A returned remote object gains a reference; a returned local object is not
					// counted.
					if (delegate instanceof DelegateImpl)
						{
						delegate.incrementReferenceCount();
						}
					}
				}
			}
		}
	
	/**
	 * The finalizer runs later as a task on the access method rather than on the caller's thread.
	 */
	protected void addStubFinalizer(StubFinalizationRunnable finalizer)
		{
		accessMethod.dispatchTask(finalizer);
		}
	
	protected StubFinalizationRunnable getStubFinalizationRunnable()
		{
		return new StubFinalizationRunnable(this);
		}

	private void returnStubFinalizationRunnable(
		StubFinalizationRunnable sfr)
		{
		}
	
	protected void finalizeStub(StubFinalizationRunnable finalizer)
		{
		// Once disconnected there is nothing to release remotely, so the finalizer is dropped.
		if (!isConnected())
			{
			return;
			}
		
		final Integer objectID = finalizer.getObjectID();
		final String interfaceID = finalizer.getInterfaceID();
		int refCount = finalizer.getReferenceCount();
		returnStubFinalizationRunnable(finalizer);
		
		final boolean[] doneEarly = new boolean[] { false };
		
		// A null interface ID marks a remote object; otherwise the finalizer is for a connection
		// point of that object.
		if (interfaceID == null)
			{
			// this is a remote object that is being released
			
			Runnable doit = new Runnable()
				{
				public void run()
					{
					// A missing entry means the object was already released, so no Release is
					// sent.
					if (remoteObjectTable.remove(objectID) == null)
						{
						doneEarly[0] = true;
						}
					
					// Removing the last remote object closes the engine from inside the exclusive
					// lock, and no Release is sent for it.
					if (remoteObjectTable.isEmpty())
						{
						close(false);
						doneEarly[0] = true;
						}
					}
				};
			lock.executeExclusive(doit);
			
			if (doneEarly[0])
				{
				return;
				}
			
			// One Release request goes out for each reference the stub held, e.g. a count of 3
			// sends three.
			for (int i = 0; i < refCount; i++)
				{
				try
					{
					Any any = orb.create_any();
					any.type(
						orb.get_primitive_tc(TCKind.tk_long));
					
					accessMethod.sendRequest(objectID, null,
						"Release", null, any);
					}
				// a communication failure ends the remaining releases
				catch (COMM_FAILURE ex)
					{
					// Once the connection fails, later Release calls would fail too, so the loop
					// stops.
					return;
					}
				catch (UnexpectedUserException ex)
					{
					}
				}
			}
		else
			{
			// this is a connection point that is being released
			final boolean[] sendUnadvise = new boolean[] { false };
			Runnable doit = new Runnable()
				{
				public void run()
					{
					WeakReference wref = (WeakReference)
						remoteObjectTable.get(objectID);
					DelegateImpl obj = wref == null ? null 
						: (DelegateImpl) wref.get();
					if (obj == null)
						{
						// the delegate has been GC'd
						return;
						}
					// The connection point entry is dropped even when it has no listeners.
					obj.getConnectionPointTable()
						.remove(interfaceID);
					Map listenerTable = finalizer.getListenerTable();
					if (listenerTable.size() > 0)
						{
						sendUnadvise[0] = true;
						Iterator i = listenerTable.entrySet().iterator();
						while (i.hasNext())
							{
							Map.Entry me = (Map.Entry) i.next();
							DelegateBase delegate = (DelegateBase)
								((ObjectImpl) me.getValue())._get_delegate();
							// Each listener loses the reference taken in adviseConnectionPoint; a
							// transient one at zero has its queue shut down.
							int n = delegate.decrementReferenceCount();
							if (n == 0 && delegate.isTransient())
								{
								delegate.getQueue().shutDown(false, true);
								}
							}
						listenerTable.clear();
						}
					}
				};
			lock.executeExclusive(doit);
			
			// Unadvise goes out after the lock is released, and only if the point still had
			// listeners.
			if (sendUnadvise[0])
				{
				accessMethod.unadvise(objectID, interfaceID);
				}
			}
		}
	
	/**
	 * Event support is cached on the delegate as 0 (not yet known), 1 (events exist) or 2 (server
	 * returned no list); only 1 gives true.
	 */
	protected boolean initializeEventSupport(Integer objectID)
		{
		final int retval[] = new int[1];
		final Integer finalObjectID = objectID;
		
		// do a quick non-exclusive lock to see if this has already been done
		Runnable doit = new Runnable()
			{
			public void run()
				{
				WeakReference wref = (WeakReference)
					remoteObjectTable.get(finalObjectID);
				DelegateImpl obj = wref == null ? null 
					: (DelegateImpl) wref.get();

				if (obj == null)
					{
					OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST();
					throw ex;
					}
					
				retval[0] = obj.getEventSupport();
				}
			};
		lock.executeNonExclusive(doit);
		
		// The server is asked outside the lock, so two threads may both ask; the second pass keeps
		// only the first result stored.
		if (retval[0] == 0)
			{
			// get list of events from brg server
			final String evts[] = accessMethod
				.eventsFromObjectID(finalObjectID);
			
			// A null event list from the server is recorded as 2, any list as 1.
			retval[0] = evts == null ? 2 : 1;
			
			Runnable doit2 = new Runnable()
				{
				public void run()
					{
					WeakReference wref = (WeakReference)
						remoteObjectTable.get(finalObjectID);
					DelegateImpl obj = wref == null ? null 
						: (DelegateImpl) wref.get();

					if (obj == null)
						{
						OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST();
						throw ex;
						}
						
					// Another thread may have filled these in since the first check, so they are
					// set only while still 0.
					int eventSupport = obj.getEventSupport();
					if (eventSupport == 0)
						{
						obj.setEventSupport(retval[0]);
						obj.setEventList(evts);
						}
					}
				};
			lock.executeExclusive(doit2);
			}

		return retval[0] == 1 ? true : false;
		}
	
	/**
	 * Returns null when the interface ID is not in the object's event list, and otherwise returns
	 * an existing or newly created connection point wrapper with the object added as its parent.
	 */
	protected org.omg.CORBA.Object getConnectionPoint(Integer objectID,
		String interfaceID)
		{
		final GenericObject cpWrapper[] = new GenericObject[1];
		final boolean supportedWrapper[] = new boolean[] { true };
		final Integer finalObjectID = objectID;
		final String finalInterfaceID = interfaceID;
		
		// check to see if connection point exists with
		// a non-exclusive lock
		Runnable doit = new Runnable()
			{
			public void run()
				{
				WeakReference wref = (WeakReference)
					remoteObjectTable.get(finalObjectID);
				DelegateImpl obj = wref == null ? null 
					: (DelegateImpl) wref.get();

				if (obj == null)
					{
					OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST();
					throw ex;
					}

				// Expects the event list set by initializeEventSupport; the match is a
				// case-sensitive substring test, unlike the local interface checks.
				String eventList[] = obj.getEventList();
				
				boolean found = false;
				
				for (int i = 0; i < eventList.length; i++)
					{
					if (eventList[i].indexOf(
						finalInterfaceID) >= 0)
						{
						found = true;
						break;
						}
					}
				
				if (found == false)
					{
					supportedWrapper[0] = false;
					return;
					}
					
				Map connectionPointTable =
					obj.getConnectionPointTable();
				
				if (connectionPointTable != null)
					{
					wref = (WeakReference)
						connectionPointTable
							.get(finalInterfaceID);
					ConnectionPointDelegateImpl point =
						wref == null ? null
						: (ConnectionPointDelegateImpl)
							wref.get();
					// A live existing point is returned from the fast path, with the object added
					// as its parent again.
					if (point != null)
						{
						GenericObject pointWrapper;
						point.addParent(obj);
						pointWrapper = point.getWrapper();
						cpWrapper[0] = pointWrapper;
						}
					}
				}
			};
		
		
		// either the interface wasn't supported or the connection point
		// already exists, so return
		lock.executeNonExclusive(doit);
		if (!supportedWrapper[0])
			{
			return null;
			}
		if (cpWrapper[0] != null)
			{
			return cpWrapper[0];
			}
		
		Runnable doit2 = new Runnable()
			{
			public void run()
				{
				WeakReference wref = (WeakReference)
					remoteObjectTable.get(finalObjectID);
				DelegateImpl obj = wref == null ? null 
					: (DelegateImpl) wref.get();
					
				if (obj == null)
					{
					OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST();
					throw ex;
					}
					
				Map connectionPointTable =
					obj.getConnectionPointTable();
				
				// The connection point map is created on first use, under the exclusive lock.
				if (connectionPointTable == null)
					{
					connectionPointTable = new HashMap();
					obj.setConnectionPointTable(
						connectionPointTable);
					}
					
				wref = (WeakReference)
					connectionPointTable
						.get(finalInterfaceID);
				ConnectionPointDelegateImpl point =
					wref == null ? null
					: (ConnectionPointDelegateImpl)
						wref.get();
				GenericObject pointWrapper;
				// The point may have been created by another thread between the two lock passes,
				// so it is looked up again before a new one is built.
				if (point == null)
					{
					// the delegate has been GC'd
					point = new
						ConnectionPointDelegateImpl(
							orb,
							BridgeProtocolEngine
								.this,
							finalObjectID,
							finalInterfaceID);
					pointWrapper =
						orb.getGenericObject();
					pointWrapper._set_delegate(
						point);
					point.setWrapper(pointWrapper);
					wref = new WeakReference(point);
					connectionPointTable.put(
						finalInterfaceID, wref);
					}
				else
					{
					pointWrapper = point.getWrapper();
					}
				
				point.addParent(obj);
				cpWrapper[0] = pointWrapper;
				}
				
			};
			
		// at this point we know that the interface exists, so
		// we can just lock it in
		lock.executeExclusive(doit2);
		
		return cpWrapper[0];
		}
	
	/**
	 * Registers a listener under the next handle from the point and returns that handle, which
	 * unadviseConnectionPoint later takes as sessionID.
	 */
	protected int adviseConnectionPoint(
		Integer objectID,
		String eventInterfaceID,
		org.omg.CORBA.Object listener)
		{
		final int retval[] = new int[] { 0 };
		final Integer finalObjectID = objectID;
		final String finalInterfaceID = eventInterfaceID;
		final boolean[] sendAdvise = new boolean[] { false };
		
		Runnable doit2 = new Runnable()
			{
			public void run()
				{
				WeakReference wref = (WeakReference)
					remoteObjectTable.get(finalObjectID);
				DelegateImpl obj = wref == null ? null 
					: (DelegateImpl) wref.get();
					
				if (obj == null)
					{
					OBJECT_NOT_EXIST ex = new OBJECT_NOT_EXIST();
					throw ex;
					}
					
				wref = (WeakReference)
					obj.getConnectionPointTable()
						.get(finalInterfaceID);
				ConnectionPointDelegateImpl point =
					wref == null ? null
					: (ConnectionPointDelegateImpl)
						wref.get();
				if (point == null)
					{
					// When no live point exists, getConnectionPoint is called to get or create
					// one.
					point = (ConnectionPointDelegateImpl)
						((ObjectImpl) getConnectionPoint(
							finalObjectID, finalInterfaceID))
								._get_delegate();
					}
				
				retval[0] = point.getNextHandle();
				Map listenerTable = point.getListenerTable();
				// Only the first listener on a point triggers an advise to the server.
				if (listenerTable.isEmpty())
					{
					sendAdvise[0] = true;
					}
				
				DelegateBase delegate = (DelegateBase)
					((ObjectImpl) listener)._get_delegate();
				delegate.addParent(point);
				// On a listener's first reference a transient delegate gets a new RunnableQueue,
				// which its dispatched events run on.
				if (delegate.incrementReferenceCount() == 1)
					{
					if (delegate.isTransient())
						{
						delegate.setQueue(new RunnableQueue(
							"dispatch queue", 1));
						}
					}
					
				// The listener is keyed by its handle, which is the key unadviseConnectionPoint
				// and the event dispatch copy use.
				listenerTable.put(getKey(retval[0]), listener);
				}
			};
			
		lock.executeExclusive(doit2);
		
		// Advise is sent after the exclusive lock is released.
		if (sendAdvise[0])
			{
			accessMethod.advise(finalObjectID, finalInterfaceID);
			}

		return retval[0];
		}
	
	protected void unadviseConnectionPoint(
		Integer objectID,
		String eventInterfaceID,
		int sessionID)
		{
		final boolean[] sendUnadvise = new boolean[] { false };
		final Integer finalObjectID = objectID;
		final String finalInterfaceID = eventInterfaceID;
		final int finalSessionID = sessionID;
			
		Runnable unadviser = new Runnable()
			{
			public void run()
				{
				WeakReference wref = (WeakReference)
					remoteObjectTable.get(finalObjectID);
				DelegateImpl obj = wref == null ? null 
					: (DelegateImpl) wref.get();
					
				// A vanished object or point is ignored without error.
				if (obj == null)
					{
					return;
					}
					
				wref = (WeakReference)
					obj.getConnectionPointTable()
						.get(finalInterfaceID);
				ConnectionPointDelegateImpl point =
					wref == null ? null
					: (ConnectionPointDelegateImpl)
						wref.get();
				if (point == null)
					{
					return;
					}
				Map listenerTable = point.getListenerTable();
				ObjectImpl listener = (ObjectImpl)
					listenerTable.remove(getKey(finalSessionID));
				// An unknown session ID removes nothing and changes no count.
				if (listener != null)
					{
					DelegateBase delegate =
						(DelegateBase) listener._get_delegate();
					if (delegate.decrementReferenceCount() == 0)
						{
						if (delegate.isTransient())
							{
							delegate.getQueue().shutDown(false, true);
							}
						}
					}
				// Unadvise is sent whenever the listener table ends up empty, including when the
				// session ID was not found.
				if (listenerTable.isEmpty())
					{
					sendUnadvise[0] = true;
					}
				}
			};
			
		lock.executeExclusive(unadviser);
		
		if (sendUnadvise[0])
			{
			accessMethod.unadvise(finalObjectID, finalInterfaceID);
			}
		}
	
	/**
	* Releases all listeners and local objects, shuts down the dispatch
	* queues of the transient ones that are no longer referenced, and
	* clears the object tables.
	* <p>
	* This is used when the engine is closed or the access method exits.
	*/
	private void stopDispatchQueues()
		{
		if (remoteObjectTable != null)
			{
			Iterator i = remoteObjectTable.entrySet().iterator();
			while (i.hasNext())
				{
				Map.Entry me = (Map.Entry) i.next();
				WeakReference wref = (WeakReference) me.getValue();
				DelegateImpl obj = wref == null ? null 
					: (DelegateImpl) wref.get();
				// Entries whose delegate has been collected have nothing to release and are
				// skipped.
				if (obj == null)
					{
					continue;
					}
				
				Map connectionPointTable =
					obj.getConnectionPointTable();
					
				if (connectionPointTable == null)
					{
					continue;
					}
					
				Iterator i2 = connectionPointTable.entrySet().iterator();
				while (i2.hasNext())
					{
					Map.Entry me2 = (Map.Entry) i2.next();
					wref = (WeakReference) me2.getValue();
					ConnectionPointDelegateImpl point =
						wref == null ? null 
						: (ConnectionPointDelegateImpl) wref.get();
					if (point == null)
						{
						continue;
						}
						
					Map listenerTable = point.getListenerTable();
		
					Set entries = listenerTable.entrySet();
					Iterator i3 = entries.iterator();
					
					while (i3.hasNext())
						{
						me2 = (Map.Entry) i3.next();
						ObjectImpl listener = (ObjectImpl) me2.getValue();
						DelegateBase delegate =
							(DelegateBase) listener._get_delegate();
						// Each listener loses one reference for its entry; only transient ones at
						// zero with a queue are shut down.
						if (delegate.decrementReferenceCount() == 0)
							{
							if (delegate.isTransient())
								{
								RunnableQueue queue = delegate.getQueue();
								if (queue != null)
									{
									// Here the one-argument shutDown is used, unlike the
									// two-argument call in the other release paths.
									queue.shutDown(false);
									}
								}
							}
						}
					listenerTable.clear();
					}
				connectionPointTable.clear();
				}
			remoteObjectTable.clear();
			}
		
		if (localObjectTable != null)
			{
			Iterator i = localObjectTable.entrySet().iterator();
			while (i.hasNext())
				{
				Map.Entry me = (Map.Entry) i.next();
				DelegateBase delegate = (DelegateBase)
					((ObjectImpl) me.getValue())._get_delegate();
				// Each local object loses one reference for its entry in the table, whatever its
				// count was.
				if (delegate.decrementReferenceCount() == 0)
					{
					if (delegate.isTransient())
						{
						RunnableQueue queue = delegate.getQueue();
						if (queue != null)
							{
							queue.shutDown(false);
							}
						}
					}
				}
			localObjectTable.clear();
			}
		}
	
	/**
	 * A new Integer is returned on every call; HashMap compares keys with equals, so separate
	 * instances with the same value find one entry.
	 */
	protected Integer getKey(int id)
		{
		return new Integer(id);
		}
	
	/**
	 * A new request is made for every dispatch; returnServerRequest does not reuse them.
	 */
	private ServerRequestImpl getServerRequest()
		{
		return new ServerRequestImpl();
		}
	
	protected void returnServerRequest(ServerRequestImpl request)
		{
		// do nothing
		}
	}
