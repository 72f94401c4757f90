package unnamed;

import java.io.IOException;

public interface Extractor {
  /**
   * Reads from {@code input}.
   *
   * @throws IOException If an error occurs reading from the input.
   */
  int read(ExtractorInput input, int len, Object state, int stepReached)
          throws IOException;
}
