/*
 * Serializes any Collection as a JSON array and rebuilds collections from parsed arrays. write
 * emits elements in iteration order, handling Integer and Long inline and sending other elements
 * to serializers looked up in the serializer's config. deserialize turns the requested Type into a
 * raw Class, picks a concrete collection for it, then has the DeserializerContext fill it with
 * elements of the resolved item type. The WriteClassName feature adds type hints on writing: a
 * set-kind prefix and a Long suffix.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

public class CollectionCodec implements Serializer, ValueDeserializer {

    public final static CollectionCodec INSTANCE = new CollectionCodec();

    @Override
    @SuppressWarnings("unchecked")
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType) throws IOException {
        // A null collection becomes "[]" when WriteNullListAsEmpty is set, otherwise the null
        // literal.
        JSONWriter out = serializer.out;
        if (object == null) {
            if ((out.features & SerializerFeature.WriteNullListAsEmpty.mask) != 0) {
                out.write("[]");
            } else {
                out.writeNull();
            }
            return;
        }
        // The element type is only passed on to element serializers when class names are written
        // and the field's declared type carries a type argument; otherwise it stays null.
        Type elementType = null;
        if ((out.features
                & SerializerFeature.WriteClassName.mask) != 0
                && fieldType instanceof ParameterizedType) {
            ParameterizedType param = (ParameterizedType) fieldType;
            elementType = param.getActualTypeArguments()[0];
        }
        Collection<Object> collection = (Collection<Object>) object;
        SerialContext context = serializer.context;
        // The context is switched to this collection for nested writes and restored in the finally
        // block, so even a failing element serializer leaves the caller's context in place.
        serializer.setContext(context, object, fieldName, 0);
        if ((out.features
                & SerializerFeature.WriteClassName.mask) != 0) {
            // Exact class comparison: only a plain HashSet gets the "Set" prefix and only a plain
            // TreeSet gets "TreeSet"; a LinkedHashSet or any subclass gets none, so a HashSet of 1
            // and 2 writes Set[1,2].
            if (HashSet.class == collection.getClass()) {
                out.append("Set");
            } else if (TreeSet.class == collection.getClass()) {
                out.append("TreeSet");
            }
        }
        try {
            int i = 0;
            out.write('[');
            for (Object item : collection) {
                // hashCode is always i + 1, so hashCode - 1 passed below is the element's own
                // index (0 for the first), used as its field name; a comma goes before every
                // element except the first.
                int hashCode = i + 1;
                if (i != 0) {
                    out.write(',');
                }
                if (item == null) {
                    out.writeNull();
                } else {
                    Class<?> clazz = item.getClass();
                    if (clazz == Integer.class) {
                        out.writeInt(((Integer) item).intValue());
                    } else if (clazz == Long.class) {
                        out.writeLong(((Long) item).longValue());
                        if ((out.features & SerializerFeature.WriteClassName.mask) != 0) {
                            // With class names on, a Long is marked by a trailing L, so 5L writes
                            // as 5L and reads back as a Long rather than an Integer.
                            out.write('L');
                        }
                    } else {
                        serializer.config.getSerializer(clazz).write(serializer, item, hashCode - 1, elementType);
                    }
                }
                i = hashCode;
            }
            out.write(']');
        } finally {
            serializer.context = context;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialize(DeserializerContext deserializerContext, Type type, Object fieldName) {
        // token 8 is a null value; it yields null after moving on to the next token
        if (deserializerContext.lexer.token() == 8) {
            deserializerContext.lexer.nextToken(16);
            return null;
        }
        // ArrayHolder is not a Collection here; it is filled by parseInto instead of by array
        // parsing.
        if (type == ArrayHolder.class) {
            ArrayHolder holder = new ArrayHolder();
            deserializerContext.parseInto(holder);
            return (T) holder;
        }
        Type _igType = type;
        // Parameterized types are unwrapped to their raw class, e.g. List<String> becomes List;
        // any other Type kind, such as a wildcard or type variable, throws SdkException.
        while (!(_igType instanceof Class)) {
            if (_igType instanceof ParameterizedType) {
                _igType = ((ParameterizedType) _igType).getRawType();
            } else {
                throw new SdkException("TODO");
            }
        }
        Class<?> clazz = (Class<?>) _igType;
        Collection<Object> list;
        // Order of checks decides the result: isAssignableFrom picks the first concrete class the
        // requested type can hold, so Set, Iterable and Object get a HashSet, SortedSet gets a
        // TreeSet and List gets an ArrayList; the LinkedHashSet branch is reached only by
        // LinkedHashSet itself.
        if (clazz == AbstractCollection.class
                || clazz == Collection.class) {
            list = new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(HashSet.class)) {
            list = new HashSet<Object>();
        } else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
            list = new LinkedHashSet<Object>();
        } else if (clazz.isAssignableFrom(TreeSet.class)) {
            list = new TreeSet<Object>();
        } else if (clazz.isAssignableFrom(ArrayList.class)) {
            list = new ArrayList<Object>();
        } else if (clazz.isAssignableFrom(EnumSet.class)) {
            Type itemType;
            if (type instanceof ParameterizedType) {
                itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            } else {
                itemType = Object.class;
            }
            list = EnumSet.noneOf((Class) itemType);
        } else {
            // Any other type must be instantiable through a no-argument constructor; a failure
            // becomes SdkException naming the class.
            try {
                list = (Collection<Object>) clazz.newInstance();
            } catch (Exception e) {
                throw new SdkException("create instane error, class " + clazz.getName());
            }
        }
        if (type instanceof ParameterizedType) {
            Type itemType = ((ParameterizedType) type).getActualTypeArguments()[0];
            deserializerContext.parseArray(itemType, list, fieldName);
        } else {
            // A plain class outside java.* packages may fix its element type through its
            // superclass, e.g. class Tags extends ArrayList<String> yields String; otherwise
            // elements are parsed as Object.
            Type itemType = null;
            if (type instanceof Class) {
                Class<?> clazz1 = (Class<?>) type;
                String name = clazz1.getName();
                if (!name.startsWith("java.")) {
                    Type superType = clazz1.getGenericSuperclass();
                    if (superType instanceof ParameterizedType) {
                        itemType = ((ParameterizedType) superType).getActualTypeArguments()[0];
                    }
                }
            }
            if (itemType != null) {
                deserializerContext.parseArray(itemType, list, fieldName);
            } else {
                deserializerContext.parseArray(Object.class, list, fieldName);
            }
        }
        return (T) list;
    }
}
