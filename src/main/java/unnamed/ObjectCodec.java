/*
 * Declares encoding any object to a string and decoding a string by a JsonType.
 */
package unnamed;

/**
 * 存储序列化转换接口
 */

public interface ObjectCodec {
    public <T> String encode(T object);

    public <T> T decode(String content, JsonType type);
}
