package cat.gencat.ctti.canigo.plugin.module.core;

import static cat.gencat.ctti.canigo.plugin.module.core.constants.AppResourcesConstants.MODULE_CORE_PROPERTIES_IO_EXCEPTION;
import static cat.gencat.ctti.canigo.plugin.module.core.constants.ModuleConstants.MODULE_PROPERTIES_FILE;
import static cat.gencat.ctti.canigo.plugin.module.core.constants.ModuleConstants.MODULE_PROPERTIES_FILE2;

import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the module settings: directories, file names and Maven coordinates of
 * each module, from module.properties in the classpath.
 */
public final class PropertiesManager {

    /** The module properties, read once. */
    private static Properties moduleProperties;

    /**
     * Instantiates a new properties manager.
     */
    private PropertiesManager() {
    }

    /**
     * Gets a module property.
     * 
     * @param key
     *            the key
     * @return the value, or null when module.properties lacks the key
     * @throws ModuleException
     *             if module.properties can't be read
     */
    public static synchronized String getModuleProperty(String key) throws ModuleException {
        // The method is synchronized, so only one thread loads the file. The field is assigned
        // only after a complete load, so a failed load leaves it null and the next call tries
        // again.
        if (moduleProperties == null) {
            InputStream is = PropertiesManager.class.getResourceAsStream(MODULE_PROPERTIES_FILE);
            // The second resource is tried only when the first is not on the classpath. If both
            // are missing, the exception names only the second.
            if (is == null) {
                is = PropertiesManager.class.getResourceAsStream(MODULE_PROPERTIES_FILE2);
            }
            try {
                if (is == null) {
                    throw new FileNotFoundException(MODULE_PROPERTIES_FILE2);
                }
                Properties properties = new Properties();
                try {
                    properties.load(is);
                } finally {
                    is.close();
                }
                moduleProperties = properties;
            } catch (IOException e) {
                throw new ModuleException(MODULE_CORE_PROPERTIES_IO_EXCEPTION, e);
            }
        }
        // Once loaded, the properties are never reloaded, so later edits to the file are not seen
        // by this class.
        return moduleProperties.getProperty(key);
    }
}
