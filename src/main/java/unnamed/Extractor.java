package unnamed;

import java.io.IOException;

public interface Extractor {
  /**
   * Reads from {@code dataSoruce}.
   *
   * @throws IOException If an error occurs reading from the input.
   */
  int read(ExtractorInput dataSoruce, int len, Object state, int stepReached)
          throws IOException;
}
