/*
 * Reads a JSON array into a Java collection or array for one field, then stores it on the target
 * object or, when there is no object, in the map under the field name. The constructor fixes the
 * element type once. deserialize picks the container, points the parser context at this field
 * while parseItems runs, and restores it afterwards. parseItems may resolve a generic element type
 * from the caller's type, looks up and caches the element deserializer, and walks the elements. It
 * advances the shared lexer by hand, setting bp, ch and token itself.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class CollectionDeserializer extends BaseDeserializer {
    /**
     * First type argument of a parameterized field (List<String> gives String, Map<K,V> gives K);
     * otherwise the component type of an array field, or else Object.
     */
    public final Type elementType;
    public final boolean isArray;

    /**
     * Filled lazily on the first parseItems call that has no deserializer yet. A deserializer
     * found by resolving a type variable stays local and is never stored here.
     */
    public ValueDeserializer elementDeserializer;

    public CollectionDeserializer(ParserConfig config, Class<?> beanClass, TypeToken2 type) {
        super(beanClass, type, 14);
        Type elemType;
        boolean isArray = false;

        Type itemType = type.fieldType;
        Class<?> fieldClass = type.fieldClass;

        if (itemType instanceof ParameterizedType) {
            elemType = ((ParameterizedType) itemType).getActualTypeArguments()[0];
        } else if (fieldClass.isArray()) {
            elemType = fieldClass.getComponentType();
            isArray = true;
        } else {
            elemType = Object.class;
        }

        this.elementType = elemType;
        this.isArray = isArray;
    }

    @Override
    public void deserialize(DeserializerContext parser, Object object, Type fieldType, Map<String, Object> map) {
        JsonScanner lexer = parser.lexer;
        Object value = null;
        // token 8: null
        if (lexer.token == 8) {
            // A JSON null sets the field to null and consumes the token without touching array
            // parsing.
            setValue(object, null);
            lexer.nextToken();
            return;
        }

        Collection list;
        ArrayHolder arrayContext;

        // Arrays are first collected into an ArrayHolder that records the component type, so the
        // element count need not be known up front.
        if (isArray) {
            List value1 = new ArrayHolder();
            ((ArrayHolder) value1).setComponentType(elementType); //存储Type信息
            value = list = (Collection) value1;
            arrayContext = (ArrayHolder) value1;
        } else {
            list = new ArrayList();
            value = list;
            arrayContext = null;
        }

        ContextState context = parser.context;
        // The saved context is put back right after parsing, so later fields see the parent
        // context again.
        parser.setContext(context, object, this.fieldInfo.name);

        parseItems(parser, fieldType, list);
        parser.setContext(context);

        if (isArray) {
            // For example, a String[] field with three parsed elements gets a new String[3] filled
            // through toArray.
            value = list.toArray((Object[]) Array.newInstance((Class<?>) elementType, list.size()));
            arrayContext.setRelatedArray(value);
        }

        // With no target object, the result goes into the map under the field name instead of
        // being set on an object.
        if (object == null) {
            map.put(this.fieldInfo.name, value);
        } else {
            setValue(object, value);
        }
    }

    public final void parseItems(DeserializerContext parser, Type type, Collection collection) {
        Type elemType = this.elementType;

        ValueDeserializer elemDeser = this.elementDeserializer;

        // For example, a List<T> field inside Box<T> parsed as Box<String>: T is found at index 0
        // of Box's type parameters by name, so String is used.
        if (elemType instanceof TypeVariable && type != null && type instanceof ParameterizedType) {
            TypeVariable typeVar = (TypeVariable) elemType;
            ParameterizedType objectType = (ParameterizedType) type;
            Class<?> objectClass = null;
            if (objectType.getRawType() instanceof Class<?>) {
                objectClass = (Class<?>) objectType.getRawType();
            }
            int typeVarIndex = -1;
            if (objectClass != null) {
                int len = objectClass.getTypeParameters().length;
                for (int i = 0; i < len; ++i) {
                    TypeVariable<?> objTypeVar = objectClass.getTypeParameters()[i];
                    if (objTypeVar.getName().equals(typeVar.getName())) {
                        typeVarIndex = i;
                        break;
                    }
                }
            }
            if (typeVarIndex != -1) {
                elemType = objectType.getActualTypeArguments()[typeVarIndex];
                // A new lookup happens only when the resolved type differs from the declared one.
                if (!elemType.equals(this.elementType)) {
                    elemDeser = parser.config.getDeserializer(elemType);
                }
            }
        }

        JsonScanner lexer = parser.lexer;
        // token 14: '['
        if (lexer.token != 14) {
            String msg = "exepct '[', but " + TokenNames.name(lexer.token);
            if (type != null) {
                msg += ", type : " + type;
            }
            throw new SdkException(msg);
        }

        if (elemDeser == null) {
            elemDeser = parser.config.getDeserializer(elemType);
            this.elementDeserializer = elemDeser;
        }

        // Consume the current char and set the token directly; '\u001a' marks end of input
        char ch = lexer.ch;
        // Peeks at the first element's character to set its token directly: a nested '[' or '{'
        // starts a container, '"' scans a string, and ']' means an empty array. Any other
        // character goes through nextToken.
        if (ch == '[') {
            int pos = lexer.bp + 1;
            lexer.bp = pos;
            lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
            lexer.token = 14;
        } else if (ch == '{') {
            int pos = lexer.bp + 1;
            lexer.bp = pos;
            lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
            lexer.token = 12;
        } else if (ch == '"') {
            lexer.scanString();
        } else if (ch == ']') {
            int pos = lexer.bp + 1;
            lexer.bp = pos;
            lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
            lexer.token = 15;
        } else {
            lexer.nextToken();
        }

        // Zero-based element index, passed to the element deserializer.
        int i = 0;
        while (true) {
            // token 16: ','
            if (lexer.token == 16 && (lexer.features & ParserFeature.AllowArbitraryCommas.mask) != 0) {
                lexer.nextToken();
                continue;
            }

            // token 15: ']'
            if (lexer.token == 15) {
                // A comma right after ']' becomes the current token directly, leaving the
                // enclosing parser positioned on that comma.
                if (lexer.ch == ',') {
                    int pos = lexer.bp + 1;
                    lexer.bp = pos;
                    lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
                    lexer.token = 16;
                } else {
                    lexer.nextToken();
                }
                return;
            }

            Object object = elemDeser.deserialize(parser, elemType, i);
            collection.add(object);

            // When resolveStatus is 1, checkListResolve runs on the collection after each element
            // is added.
            if (parser.resolveStatus == 1) {
                parser.checkListResolve(collection);
            }

            // After a comma, the next element's first character is peeked the same way as before
            // the loop. Any other token, such as ']', is handled at the top of the loop.
            if (lexer.token == 16) {
                ch = lexer.ch;
                if (ch == '[') {
                    int pos = lexer.bp + 1;
                    lexer.bp = pos;
                    lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
                    lexer.token = 14;
                } else if (ch == '{') {
                    int pos = lexer.bp + 1;
                    lexer.bp = pos;
                    lexer.ch = pos >= lexer.len ? '\u001a' : lexer.text.charAt(pos);
                    lexer.token = 12;
                } else if (ch == '"') {
                    lexer.scanString();
                } else {
                    lexer.nextToken();
                }
            }
            i++;
        }
    }
}
