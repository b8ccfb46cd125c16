package com.ralnoro.net.brg.orb;

import com.ralnoro.net.brg.BridgeProtocolEngine;

import java.applet.Applet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.Any;
import org.omg.CORBA.Context;
import org.omg.CORBA.ContextList;
import org.omg.CORBA.Environment;
import org.omg.CORBA.ExceptionList;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.ORB;
import org.omg.CORBA.Request;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UnionMember;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

/**
 * The bridge's ORB. Each call of propertiesToObjectNoCopy opens a connection (a
 * BridgeProtocolEngine) to the server the properties name and returns the object of the class id
 * "clsid" created there; shutdown closes the connections. Any, TypeCode, NVList, NamedValue,
 * ExceptionList and Environment are made by the served ORB's singleton.
 */
public class BrgOrb extends ORB {

    /**
     * Static, so every BrgOrb shares this one ORB. Types it makes work with the Any values it
     * makes.
     */
    private static final ORB served = ORB.init();

    /**
     * Guarded by its own lock. shutdown empties it.
     */
    private final List engines = new ArrayList();

    private final Map activeObjectMap = new HashMap();

    /**
     * Connects with the properties as given (no copy is taken) and returns the new remote object.
     */
    public org.omg.CORBA.Object propertiesToObjectNoCopy(Properties properties) {
        // If the engine constructor throws, nothing is registered.
        BridgeProtocolEngine engine = new BridgeProtocolEngine(this, properties);
        synchronized (engines) {
            // Registered before the remote object is created, so shutdown closes this connection
            // even when newRemoteObject fails.
            engines.add(engine);
        }
        // Read with get, not getProperty, so defaults chained into the Properties are not
        // consulted for "clsid".
        return engine.newRemoteObject((String) properties.get("clsid"));
    }

    /**
     * Returns a copy of the properties of the connection the object came through.
     */
    public Properties objectToProperties(org.omg.CORBA.Object object) {
        // Only objects made by this bridge qualify. Others fail the ObjectImpl or DelegateBase
        // cast.
        DelegateBase delegate = (DelegateBase) ((ObjectImpl) object)._get_delegate();
        // The copy keeps a caller's changes away from the connection's own properties.
        return (Properties) delegate.getProtocolEngine().getProperties().clone();
    }

    public GenericObject getGenericObject() {
        // A new instance on every call.
        return new GenericObject();
    }

    /**
     * The map of named local objects; callers synchronize on it.
     */
    public Map getActiveObjectMap() {
        return activeObjectMap;
    }

    public ActiveObjectMapKey getActiveObjectMapKey() {
        // A new key on every call.
        return new ActiveObjectMapKey();
    }

    /**
     * Keys are not pooled, so a returned key is left to the collector.
     */
    public void returnActiveObjectMapKey(ActiveObjectMapKey key) {
    }

    /**
     * Closes every connection this ORB opened.
     */
    public void shutdown(boolean waitForCompletion) {
        Object[] open;
        synchronized (engines) {
            // Snapshot and clear under the lock, then close outside it, so a slow close does not
            // block propertiesToObjectNoCopy. A second shutdown closes nothing. An engine
            // registered after the snapshot stays open until the next shutdown.
            open = engines.toArray();
            engines.clear();
        }
        for (int i = 0; i < open.length; i++)
            ((BridgeProtocolEngine) open[i]).close(waitForCompletion);
    }

    /**
     * All factories below delegate to the served ORB.
     */
    public Any create_any() {
        return served.create_any();
    }

    public NVList create_list(int count) {
        return served.create_list(count);
    }

    public NamedValue create_named_value(String name, Any value, int flags) {
        return served.create_named_value(name, value, flags);
    }

    public ExceptionList create_exception_list() {
        return served.create_exception_list();
    }

    public ContextList create_context_list() {
        return served.create_context_list();
    }

    public Environment create_environment() {
        return served.create_environment();
    }

    public OutputStream create_output_stream() {
        return served.create_output_stream();
    }

    public TypeCode get_primitive_tc(TCKind kind) {
        return served.get_primitive_tc(kind);
    }

    public TypeCode create_struct_tc(String id, String name, StructMember[] members) {
        return served.create_struct_tc(id, name, members);
    }

    public TypeCode create_union_tc(String id, String name, TypeCode discriminatorType, UnionMember[] members) {
        return served.create_union_tc(id, name, discriminatorType, members);
    }

    public TypeCode create_enum_tc(String id, String name, String[] members) {
        return served.create_enum_tc(id, name, members);
    }

    public TypeCode create_alias_tc(String id, String name, TypeCode originalType) {
        return served.create_alias_tc(id, name, originalType);
    }

    public TypeCode create_exception_tc(String id, String name, StructMember[] members) {
        return served.create_exception_tc(id, name, members);
    }

    public TypeCode create_interface_tc(String id, String name) {
        return served.create_interface_tc(id, name);
    }

    public TypeCode create_string_tc(int bound) {
        return served.create_string_tc(bound);
    }

    public TypeCode create_wstring_tc(int bound) {
        return served.create_wstring_tc(bound);
    }

    public TypeCode create_sequence_tc(int bound, TypeCode elementType) {
        return served.create_sequence_tc(bound, elementType);
    }

    public TypeCode create_recursive_sequence_tc(int bound, int offset) {
        return served.create_recursive_sequence_tc(bound, offset);
    }

    public TypeCode create_array_tc(int length, TypeCode elementType) {
        return served.create_array_tc(length, elementType);
    }

    // The bridge has no initial services, stringified references, contexts or deferred requests.

    protected void set_parameters(String[] args, Properties props) {
    }

    protected void set_parameters(Applet app, Properties props) {
    }

    public String[] list_initial_services() {
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.Object resolve_initial_references(String name) {
        throw new NO_IMPLEMENT();
    }

    public String object_to_string(org.omg.CORBA.Object obj) {
        throw new NO_IMPLEMENT();
    }

    public org.omg.CORBA.Object string_to_object(String str) {
        throw new NO_IMPLEMENT();
    }

    public Context get_default_context() {
        throw new NO_IMPLEMENT();
    }

    public void send_multiple_requests_oneway(Request[] req) {
        throw new NO_IMPLEMENT();
    }

    public void send_multiple_requests_deferred(Request[] req) {
        throw new NO_IMPLEMENT();
    }

    public boolean poll_next_response() {
        throw new NO_IMPLEMENT();
    }

    public Request get_next_response() {
        throw new NO_IMPLEMENT();
    }
}
