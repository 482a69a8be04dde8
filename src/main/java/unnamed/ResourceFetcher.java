package unnamed;

/**
 * 资源提取器
 *
 * @param <R> 获取的资源类型
 */
public interface ResourceFetcher<R> {
    /**
     * 加载资源
     *
     * @param key 资源键
     * @return 资源
     */
    CachedResource<R> load(ResourceKey key, boolean loadData);
}
