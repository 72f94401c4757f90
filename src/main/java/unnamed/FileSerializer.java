package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Binds one type to file storage. write picks its own target, while read is given the file.
 */
public interface FileSerializer {
    /**
     * @return The serialized type
     */
    Class getType();

    /**
     * Save object to file
     *
     * @param object the object instance to be serialized
     * @throws IOException when writing fails
     */
    void write(Object object) throws IOException;

    /**
     * Read object from file
     *
     * @return the read object instance
     * @throws FileNotFoundException when the file is not found
     */
    Object read(File from) throws FileNotFoundException;
}
