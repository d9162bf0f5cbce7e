/*
 * Stand-in for Firestore's CollectionReference (see FirebaseFirestore): add() writes the object's
 * fields, read from its getters as the real client maps a bean, as a new document with a random id.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Map;

public class CollectionReference {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Task<DocumentReference> add(Object data) {
        final String json;
        try {
            json = encode(data).toString();
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalArgumentException("Could not serialize object", e);
        }
        return Tasks.call(FirebaseFirestore.EXECUTOR, () -> {
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 20; i++) {
                id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
            }
            File dir = new File(FirebaseFirestore.root(), path);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(new File(dir, id + ".json"))) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            return new DocumentReference(id.toString());
        });
    }

    private static Object encode(Object value) throws ReflectiveOperationException, JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(encode(item));
            }
            return array;
        }
        JSONObject object = new JSONObject();
        if (value instanceof Map) {
            // Any key is turned into a string here, whereas Firestore rejects maps whose keys are
            // not strings.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
            }
            return object;
        }
        // Only public getters become fields here; Firestore's mapper also reads public fields and
        // honours @Exclude and @PropertyName, which this stub ignores.
        for (Method getter : value.getClass().getMethods()) {
            String name = getter.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix == 0 || name.length() == prefix || getter.getParameterCount() != 0
                    || Modifier.isStatic(getter.getModifiers()) || getter.getDeclaringClass() == Object.class) {
                continue;
            }
            String field = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
            object.put(field, encode(getter.invoke(value)));
        }
        return object;
    }
}
