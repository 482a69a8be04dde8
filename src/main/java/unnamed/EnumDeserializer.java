/*
 * Turns one JSON value into a constant of a single enum type, accepting either the constant's
 * ordinal or its name. After reading a value it advances the scanner. An SdkException raised here
 * is rethrown as it is, and any other exception is wrapped in a new SdkException.
 */
package unnamed;

import java.lang.reflect.Type;

public class EnumDeserializer implements ValueDeserializer {

    public final Class<?> enumType;
    public final Enum[] enumConstants;

    public EnumDeserializer(Class<?> enumType) {
        this.enumType = enumType;
        // getEnumConstants returns constants in declaration order, so index i holds the constant
        // whose ordinal is i.
        this.enumConstants = (Enum[]) enumType.getEnumConstants();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialize(DeserializerContext deserializerContext, Type type, Object fieldName) {
        try {
            JsonScanner lexer = deserializerContext.lexer;
            // integer token: value is the ordinal
            if (lexer.token == 2) {
                int intValue = lexer.intValue();
                lexer.nextToken(16);
                // For an enum with three constants, 0 to 2 select a constant, while -1 or 3 throw.
                if (intValue < 0 || intValue >= enumConstants.length) {
                    throw new SdkException("parse enum " + this.enumType.getName() + " error, value : " + intValue);
                }
                return (T) enumConstants[intValue];
            // string token: value is the constant name
            } else if (lexer.token == 4) {
                String name = lexer.stringVal();
                lexer.nextToken(16);
                // An empty name gives null instead of reaching valueOf. valueOf matches names
                // exactly and throws IllegalArgumentException for an unknown name, which the catch
                // below wraps in SdkException.
                if (name.length() == 0) {
                    return null;
                }
                return (T) Enum.valueOf((Class<Enum>) this.enumType, name);
            // null token
            } else if (deserializerContext.lexer.token == 8) {
                lexer.nextToken(16);
                return null;
            } else {
                // Any other token is read in full through the context, so the error message can
                // show the value that was rejected.
                Object value = deserializerContext.parse();
                throw new SdkException("parse enum " + this.enumType.getName() + " error, value : " + value);
            }
        } catch (SdkException e) {
            throw e;
        } catch (Exception ex) {
            throw new SdkException(ex.getMessage(), ex);
        }
    }
}
