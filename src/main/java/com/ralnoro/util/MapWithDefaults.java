/*
 * Presents a writable internal map layered over an optional fallback map of defaults. Writes,
 * removals and clear touch only internalMap, while lookups consult both, so default entries stay
 * visible until shadowed by an internal key with a non-null value. When both maps are set,
 * whole-map views and comparisons are computed from a new HashMap of the defaults overlaid with
 * internal entries, so they are snapshots; with only one map set they are that map's own live
 * views. Either map can be swapped or set to null at any time through its setter.
 */
package com.ralnoro.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class MapWithDefaults implements Map{

    /**
     * Fallback entries; never written through this class, and may be null.
     */
    Map defaultMap;
    /**
     * Receives every write; when null, put, putAll, remove and clear do nothing and put returns
     * null.
     */
    Map internalMap;
    /**
     * Prefix passed to RB together with names such as nullKey.txt when building exception
     * messages.
     */
    public static final String RB_KEY = "MapWithDefaults.";

    public MapWithDefaults(){
        super();

        internalMap = new HashMap();
    }

    /**
     * Keeps the given map reference, so later changes to it show through this map.
     */
    public MapWithDefaults(Map defaultMap){
        this();
        this.defaultMap = defaultMap;
    }

    public Map getDefaultMap(){
        return defaultMap;
    }

    public void setDefaultMap(Map defaultMap){
        this.defaultMap = defaultMap;
    }

    public Map getInternalMap(){
        return internalMap;
    }

    public void setInternalMap(Map internalMap){
        this.internalMap = internalMap;
    }

    /**
     * Empties only internalMap; defaults remain, so get and containsKey still see them afterwards.
     * The rethrow keeps the message but drops the original stack trace.
     */
    public void clear()
            throws UnsupportedOperationException
    {
        try{
            if (internalMap != null)
                internalMap.clear();
        } catch (UnsupportedOperationException e ){
            throw new UnsupportedOperationException(e.getMessage());
        }

    }

    public boolean containsKey(
            Object  key
    )
            throws
            ClassCastException,
            NullPointerException
    {
        // A hit in either map is enough; exceptions from the backing maps are replaced by ones
        // carrying resource text, which drops the original cause.
        try{
            // check defaultMap

            if (defaultMap != null)
                if (defaultMap.containsKey(key))
                    return true;

            if (internalMap != null)
                if (internalMap.containsKey(key))
                    return true;
        }
        catch(ClassCastException cce){
            throw new ClassCastException(RB.getStringResource(RB_KEY,"invalidType.txt"));
        }
        catch(NullPointerException npe){
            throw new NullPointerException(RB.getStringResource(RB_KEY,"nullKey.txt"));
        }

        return false;
    }


    public boolean containsValue(
            Object  value
    )
    {
        if (defaultMap != null)
            if (defaultMap.containsValue(value))
                return true;

        if (internalMap != null)
            if (internalMap.containsValue(value))
                return true;

        return false;
    }


    /**
     * Returns null when both maps are null. With both set, internal entries replace default
     * entries with the same key in the copy.
     */
    public Set entrySet(){
        Set combinedSet=null;

        if ((defaultMap != null) && (internalMap != null)){
            Map combinedMap;
            combinedMap = new HashMap(defaultMap);
            combinedMap.putAll(internalMap);
            combinedSet = combinedMap.entrySet();
        }
        else if ((defaultMap == null) && (internalMap != null))
            combinedSet = internalMap.entrySet();
        else if ((defaultMap != null) && (internalMap == null))
            combinedSet = defaultMap.entrySet();
        return combinedSet;
    }

    public Object get(
            Object  key
    )
            throws ClassCastException, NullPointerException
    {
        // The internal value wins, but a null internal value falls back: internal {a=null} with
        // default {a=1} gives 1 for a.
        Object value = null;

        try{
            if (internalMap !=  null)
                value = internalMap.get(key);
            if (value == null){
                if (defaultMap !=  null){
                    value = defaultMap.get(key);
                }
            }
        }
        catch(ClassCastException cce){
            throw new ClassCastException(RB.getStringResource(RB_KEY,"invalidType.txt"));
        }
        catch(NullPointerException npe){
            throw new NullPointerException(RB.getStringResource(RB_KEY,"nullKey.txt"));
        }

        return value;
    }


    /**
     * False if either map has an entry; true otherwise, including when both maps are null.
     */
    public boolean isEmpty(){
        if ((defaultMap != null) && (defaultMap.isEmpty() == false))
            return false;
        else if ((internalMap != null) && (internalMap.isEmpty() == false))
            return false;
        else if ((internalMap != null) && (defaultMap != null)) {
            if(internalMap.isEmpty() && defaultMap.isEmpty())
                return true;
        }
        return true;
    }


    /**
     * With both maps set this is a snapshot union, so removing from the returned set changes
     * neither map; null when both are null.
     */
    public Set keySet(){
        Set combinedSet = null;

        if ((defaultMap != null) && (internalMap != null)){
            Map combinedMap;
            combinedMap = new HashMap(defaultMap);
            combinedMap.putAll(internalMap);
            combinedSet = combinedMap.keySet();
        }
        else if ((defaultMap != null) && (internalMap == null))
            combinedSet = defaultMap.keySet();
        else if ((defaultMap == null) && (internalMap != null))
            combinedSet = internalMap.keySet();

        return combinedSet;
    }


    /**
     * Keys present in both maps count once: defaults {a,b} and internal {b,c} give 3.
     */
    public int size(){
        int combinedSize = 0;

        if ((defaultMap != null) && (internalMap != null)){
            Map combinedMap;
            combinedMap = new HashMap(defaultMap);
            combinedMap.putAll(internalMap);
            combinedSize = combinedMap.size();
        }
        else if (defaultMap != null)
            combinedSize = defaultMap.size();
        else if (internalMap != null)
            combinedSize = internalMap.size();

        return combinedSize;
    }

    /**
     * Values of the merged copy, so a default value shadowed by an internal entry for the same key
     * is left out.
     */
    public Collection values(){
        Collection combinedCollection=null;

        if ((defaultMap != null) && (internalMap != null)){
            Map combinedMap;
            combinedMap = new HashMap(defaultMap);
            combinedMap.putAll(this);
            combinedCollection = combinedMap.values();
        }
        else if (defaultMap != null)
            combinedCollection = defaultMap.values();
        else if (internalMap != null)
            combinedCollection = internalMap.values();

        return combinedCollection;
    }
    /**
     * Compares entry sets, so this equals any Map with the same merged entries; with both maps
     * null it is false even against an empty map.
     */
    public boolean equals(Object o){
        boolean equalObjects = false;

        if (!(o instanceof Map))
            return false;

        if ((defaultMap != null) && (internalMap != null)){
            Map combinedMap;
            combinedMap = new HashMap(defaultMap);
            combinedMap.putAll(internalMap);
            equalObjects = combinedMap.entrySet().equals((((Map)o).entrySet()));
        }
        else if (defaultMap != null)
            equalObjects = defaultMap.entrySet().equals((((Map)o).entrySet()));
        else if (internalMap != null)
            equalObjects = internalMap.entrySet().equals((((Map)o).entrySet()));

        return equalObjects;
    }
    /**
     * Hashes the same merged view that equals compares; 0 when both maps are null.
     */
    public int hashCode(){
        int hashCode = 0;

        if ((defaultMap != null) && (internalMap != null)){
            Map combinedMap;
            combinedMap = new HashMap(defaultMap);
            combinedMap.putAll(internalMap);
            hashCode = combinedMap.hashCode();
        }
        else if (defaultMap != null)
            hashCode = defaultMap.hashCode();
        else if (internalMap != null)
            hashCode = internalMap.hashCode();

        return hashCode;
    }
    /**
     * Empty string when both maps are null.
     */
    public String toString(){
        String string="";
        if ((defaultMap != null) && (internalMap != null)){
            Map combinedMap;
            combinedMap = new HashMap(defaultMap);
            combinedMap.putAll(internalMap);
            string = combinedMap.toString();
        }
        else if (defaultMap != null)
            string = defaultMap.toString();
        else if (internalMap != null)
            string = internalMap.toString();
        return string;
    }

    /**
     * The returned previous value comes from internalMap only, so a default for the key is not
     * reported; each rethrow copies only the message.
     */
    public Object put(
            Object  key,
            Object  value
    )
            throws
            UnsupportedOperationException,
            ClassCastException,
            IllegalArgumentException,
            NullPointerException
    {
        Object value2 = null;
        try{
            if (internalMap != null)
                value2 = internalMap.put(key,value);
        }
        catch (UnsupportedOperationException e){
            throw new UnsupportedOperationException(e.getMessage());
        } catch (ClassCastException cce ){
            throw new ClassCastException(cce.getMessage());
        } catch (IllegalArgumentException iae ){
            throw new IllegalArgumentException(iae.getMessage());
        }catch (NullPointerException npe ){
            throw new NullPointerException(npe.getMessage());
        }
        return value2;
    }

    /**
     * Copies into internalMap only; each failure is printed to standard output before a new
     * exception of the same type is thrown.
     */
    public void putAll(
            Map     t
    )
            throws
            UnsupportedOperationException,
            ClassCastException,
            IllegalArgumentException,
            NullPointerException
    {
        try{
            if (internalMap != null)
                internalMap.putAll(t);
        } catch (UnsupportedOperationException e){
            System.out.println("UnsupportedOperationException occurred");
            throw new UnsupportedOperationException(e.getMessage());
        } catch (ClassCastException cce ) {
            System.out.println("ClassCastException occurred");
            throw new ClassCastException(cce.getMessage());
        } catch (IllegalArgumentException iae ){
            System.out.println("IllegalArgumentException occurred");
            throw new IllegalArgumentException(iae.getMessage());
        }catch (NullPointerException npe ){
            System.out.println("NullPointerException occurred");
            throw new NullPointerException(npe.getMessage());
        }
    }

    /**
     * A default entry for the key survives, so get still returns it after remove.
     */
    public Object remove(
            Object  key
    )
            throws UnsupportedOperationException
    {
        Object value = null;
        try{
            if (internalMap != null)
                value = internalMap.remove(key);
        }
        catch(UnsupportedOperationException e){
            throw new UnsupportedOperationException(e.getMessage());
        }
        return value;
    }
}
