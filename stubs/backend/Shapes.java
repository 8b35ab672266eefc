// Stands in for the app's backend: reads the app's Retrofit interfaces (ApiService, RoomApi) by
// reflection to learn, per path, which envelope reads the answer (ResponseModel: code 0 is
// success; LiveData of BaseApiResult: code 200 is success) and what type its data has, so
// answers carry data of the type the app's beans read.
package backend;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;

final class Shapes {
    static final class Info {
        boolean live;
        boolean plain;
        Type liveData;
        Type plainData;
    }

    private final Map<String, Info> byPath = new ConcurrentHashMap<>();
    final Map<String, Integer> successOverride = new ConcurrentHashMap<>();
    /** The success codes the parts set when they register (kept across resets). */
    private final Map<String, Integer> partCodes = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();

    Shapes() {
        load("com.valletro.fq.stub.api.ApiService");
        load("com.valletro.fq.stub.network.RoomApi");
    }

    private void load(String className) {
        Class<?> c;
        try {
            c = Class.forName(className);
        } catch (Throwable e) {
            return;
        }
        Method[] methods;
        try {
            methods = c.getDeclaredMethods();
        } catch (Throwable e) {
            return;
        }
        for (Method m : methods) {
            try {
                String p = path(m);
                if (p == null) {
                    continue;
                }
                Info info = byPath.computeIfAbsent(Req.normalize(p), k -> new Info());
                Type t = m.getGenericReturnType();
                Type d = dataType(t);
                if ("LiveData".equals(raw(t).getSimpleName())) {
                    info.live = true;
                    if (info.liveData == null || info.liveData == Object.class) {
                        info.liveData = d;
                    }
                } else {
                    info.plain = true;
                    if (info.plainData == null || info.plainData == Object.class) {
                        info.plainData = d;
                    }
                }
            } catch (Throwable ignored) {
                // a method whose types are not on the class path yet
            }
        }
    }

    private static String path(Method m) {
        GET g = m.getAnnotation(GET.class);
        if (g != null) {
            return g.value();
        }
        POST p = m.getAnnotation(POST.class);
        if (p != null) {
            return p.value();
        }
        PUT u = m.getAnnotation(PUT.class);
        if (u != null) {
            return u.value();
        }
        DELETE d = m.getAnnotation(DELETE.class);
        return d == null ? null : d.value();
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) {
            return (Class<?>) t;
        }
        if (t instanceof ParameterizedType) {
            return raw(((ParameterizedType) t).getRawType());
        }
        if (t instanceof GenericArrayType) {
            return Object[].class;
        }
        if (t instanceof WildcardType) {
            return raw(((WildcardType) t).getUpperBounds()[0]);
        }
        return Object.class;
    }

    /** The T of ResponseModel<T> or BaseApiResult<T> inside the return type. */
    private static Type dataType(Type t) {
        String name = raw(t).getSimpleName();
        if (t instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) t).getActualTypeArguments();
            if (name.equals("ResponseModel") || name.equals("BaseApiResult")) {
                return args.length > 0 ? args[0] : Object.class;
            }
            return args.length > 0 ? dataType(args[0]) : Object.class;
        }
        return Object.class;
    }

    void setSuccessCode(String path, int code) {
        partCodes.put(Req.normalize(path), code);
    }

    /** A test's own success code for a path, until the next reset. */
    void overrideSuccessCode(String path, int code) {
        successOverride.put(Req.normalize(path), code);
    }

    /** 200 where only LiveData callers read the path, else 0. */
    int successCode(String path) {
        Integer o = successOverride.get(path);
        if (o == null) {
            o = partCodes.get(path);
        }
        if (o != null) {
            return o;
        }
        Info info = byPath.get(path);
        return info != null && info.live && !info.plain ? 200 : 0;
    }

    boolean known(String path) {
        return byPath.containsKey(path);
    }

    /** Gives the data the JSON type the caller's bean reads; null becomes that type's empty form. */
    Object coerce(String path, Object data) {
        Info info = byPath.get(path);
        Type t = info == null ? null : successCode(path) == 200 || !info.plain ? info.liveData : info.plainData;
        Class<?> type = t == null ? Object.class : raw(t);
        if (data == null) {
            return empty(type);
        }
        if (type == String.class && !(data instanceof String)) {
            return data instanceof Number || data instanceof Boolean ? String.valueOf(data) : gson.toJson(data);
        }
        if (Collection.class.isAssignableFrom(type) && data instanceof Map) {
            ArrayList<Object> one = new ArrayList<>();
            one.add(data);
            return one;
        }
        return data;
    }

    /** The declared data type for the path as the caller that reads it sees it, or null. */
    Type dataType(String path) {
        Info info = byPath.get(path);
        if (info == null) {
            return null;
        }
        return successCode(path) == 200 || !info.plain ? info.liveData : info.plainData;
    }

    /**
     * Fits a JSON tree to the bean type the app parses it into: values whose JSON kind the
     * field cannot take (an object for a String, text for a list) are turned into the kind the
     * field reads where that keeps the meaning, else left out, so one field never fails the
     * whole answer.
     */
    JsonElement conform(JsonElement e, Type type) {
        if (e == null || e.isJsonNull() || type == null) {
            return e;
        }
        if (type instanceof TypeVariable || type instanceof WildcardType && raw(type) == Object.class) {
            return e;
        }
        Class<?> c = raw(type);
        if (c == Object.class || Map.class.isAssignableFrom(c) || JsonElement.class.isAssignableFrom(c)) {
            return e;
        }
        if (c == String.class || c == CharSequence.class || c == char.class || c == Character.class) {
            if (e.isJsonPrimitive()) {
                return e;
            }
            return new JsonPrimitive(e.toString());
        }
        if (c == boolean.class || c == Boolean.class) {
            if (!e.isJsonPrimitive()) {
                return null;
            }
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p;
            }
            String v = p.getAsString().trim();
            return new JsonPrimitive("true".equalsIgnoreCase(v) || (!v.isEmpty() && !v.equals("0") && v.matches("-?[0-9.]+")));
        }
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            if (!e.isJsonPrimitive()) {
                return null;
            }
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                return p;
            }
            if (p.isBoolean()) {
                return new JsonPrimitive(p.getAsBoolean() ? 1 : 0);
            }
            String v = p.getAsString().trim();
            if (v.matches("-?[0-9]+")) {
                try {
                    return new JsonPrimitive(Long.parseLong(v));
                } catch (NumberFormatException ignored) {
                    return null;
                }
            }
            return v.matches("-?[0-9]*\\.[0-9]+") ? new JsonPrimitive(Double.parseDouble(v)) : null;
        }
        if (c.isEnum()) {
            return e.isJsonPrimitive() ? e : null;
        }
        if (Collection.class.isAssignableFrom(c) || c.isArray()) {
            if (!e.isJsonArray()) {
                return null;
            }
            Type element = c.isArray() ? c.getComponentType()
                    : type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            if (type instanceof GenericArrayType) {
                element = ((GenericArrayType) type).getGenericComponentType();
            }
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                JsonElement fitted = conform(item, element);
                if (fitted != null) {
                    out.add(fitted);
                }
            }
            return out;
        }
        if (!e.isJsonObject()) {
            return null;
        }
        Map<String, Field> fields = fields(c);
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            Field f = fields.get(entry.getKey());
            JsonElement fitted = f == null ? entry.getValue() : conform(entry.getValue(), f.getGenericType());
            if (fitted != null) {
                out.add(entry.getKey(), fitted);
            }
        }
        return out;
    }

    private final Map<Class<?>, Map<String, Field>> fieldCache = new ConcurrentHashMap<>();

    private Map<String, Field> fields(Class<?> c) {
        Map<String, Field> cached = fieldCache.get(c);
        if (cached != null) {
            return cached;
        }
        Map<String, Field> map = new HashMap<>();
        try {
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) {
                        continue;
                    }
                    SerializedName sn = f.getAnnotation(SerializedName.class);
                    String name = sn == null ? f.getName() : sn.value();
                    map.putIfAbsent(name, f);
                    if (sn != null) {
                        for (String alt : sn.alternate()) {
                            map.putIfAbsent(alt, f);
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            // a bean whose field types are not on the class path yet
        }
        fieldCache.put(c, map);
        return map;
    }

    static Object empty(Class<?> type) {
        if (type == String.class || type == CharSequence.class) {
            return "";
        }
        if (Collection.class.isAssignableFrom(type) || type.isArray()) {
            return new ArrayList<>();
        }
        if (Number.class.isAssignableFrom(type) || (type.isPrimitive() && type != boolean.class)) {
            return 0;
        }
        if (type == Boolean.class || type == boolean.class) {
            return false;
        }
        return new LinkedHashMap<String, Object>();
    }
}
