package unnamed;

/**
 * Input an Extractor reads from.
 */
public interface ExtractorInput {
}
