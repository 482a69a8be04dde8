package unnamed;

import java.lang.reflect.Type;

/**
 * Converts objects to JSON text and back into a reflective Type.
 */
public interface JsonConverter {

    /**
     * 将数据存储为json数据
     * @param data 数据
     * @return json数据
     */
    String toJson(Object data);

    /**
     * 将json数据解析为对象
     * @param fromJson json数据
     * @param toReturnClass 返回的数据类型
     * @return 解析后的数据
     */
    <T> T fromJson(String fromJson, Type toReturnClass);
}
