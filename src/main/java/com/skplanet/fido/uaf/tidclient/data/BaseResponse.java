/*
 * Base for map-backed responses whose map is never null after construction and whose values are
 * read as strings. Both fields are transient, so Gson reflection skips them, and toJson serializes
 * the map itself.
 */
package com.skplanet.fido.uaf.tidclient.data;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class BaseResponse {
    public transient Map map;
    public transient Gson gson = new Gson();

    public BaseResponse(Map map){
        if(map==null){
            this.map = new HashMap();
        }else {
            this.map = map;
        }
    }



    public Map getMap(){
        return map;
    }

    /**
     * Absent keys give null; present ones go through String.valueOf, so a stored null yields
     * "null" and a list yields its toString.
     */
    public String get(String column){
        if(map!=null && map.containsKey(column)){
            return String.valueOf(map.get(column));
        }

        return null;
    }

    public void set(String column, Object value){
        if(map!=null){
            map.put(column, value);
        }
    }



    public @NonNull
    String toString() {
        return map.toString();
    }

    public String toJson(){
        return gson.toJson(map);
    }


}
