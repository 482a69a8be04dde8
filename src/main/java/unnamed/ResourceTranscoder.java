package unnamed;

/**
 * Converts a loaded resource of type Z into one of type R under the given decode options.
 */
public interface ResourceTranscoder<Z, R> {

    LoadedResource<R> transcode(LoadedResource<Z> toTranscode, DecodeOptions options);
}
