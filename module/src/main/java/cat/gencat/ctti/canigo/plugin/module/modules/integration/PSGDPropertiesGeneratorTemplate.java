/*
 * Writes one generated properties file into a project and removes it again. The two-argument
 * constructor stores the target directory and file name in the shared properties map, reading them
 * from module properties. filesGenerator reads those keys and projectLocation back from the map,
 * writes the generated text with createFile, and returns the written path with a flag.
 * filesRemover reads the same keys, deletes the file and then tidies its directory.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.modules.integration.PSGDPropertiesTextGenerator;
import cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.util.HashMap;
import java.util.Map;

/**
 * Module template that generates the PSGD integration properties file.
 */
public class PSGDPropertiesGeneratorTemplate extends AbstractModuleTemplate {

	/**
	 * Contructor.
	 * 
	 * @throws ModuleException
	 *             if any error occurs creating the module.
	 */
	public PSGDPropertiesGeneratorTemplate(final String projectLocation) throws ModuleException {
		// Passes a fresh empty map, so the map holds only what the superclass and the two-argument
		// constructor put into it.
		this(projectLocation, new HashMap<String, Object>());
	}

	/**
	 * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#filesGenerator()
	 */
	@Override
	protected final Map<String, Boolean> filesGenerator() throws ModuleException {
		Map<String, Boolean> files = new HashMap<String, Boolean>();
		// Datos
		String projectLocation = (String) getProperties().get("projectLocation");
		String fileDirectory = (String) getProperties().get("fileDirectory");
		String fileName = (String) getProperties().get("fileName");
		// Procesar
		PSGDPropertiesTextGenerator iptg = new PSGDPropertiesTextGenerator();
		// No argument is passed, so no project value goes into this text.
		String fileText = iptg.generate();
		createFile(projectLocation, fileDirectory, fileName, fileText);
		// The key is a plain string join of directory and name, so it reads as a path only if the
		// directory value ends with a separator.
		files.put(fileDirectory + fileName, true);
		return files;
	}

	/**
	 * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#filesRemover()
	 */
	@Override
	protected final void filesRemover() throws ModuleException {
		// Datos
		String projectLocation = (String) getProperties().get("projectLocation");
		String fileDirectory = (String) getProperties().get("fileDirectory");
		String fileName = (String) getProperties().get("fileName");
		// Procesar
		deleteFile(projectLocation, fileDirectory, fileName);
		// The file is deleted before this call so that the directory can be empty when it is
		// checked.
		deleteEmptyDirectory(projectLocation, fileDirectory);
	}

	public PSGDPropertiesGeneratorTemplate(final String projectLocation,
			final Map<String, Object> properties) throws ModuleException {
		super(projectLocation, properties);
		// These puts run after super, so they replace any entries with the same keys that the
		// caller passed in properties.
		getProperties().put("groupName", "module.integration.name");
		getProperties().put("moduleName", "module.integration.psgd.name");
		getProperties().put(
				"fileDirectory",
				PropertiesManager
						.getModuleProperty("integration.psgd.directory"));
		getProperties().put("fileName",
				PropertiesManager.getModuleProperty("integration.psgd.file.name"));
	}
	
	@Override
	protected final String getGroupId() throws ModuleException {
		// Nothing is cached, so each call reads the module property again.
		return PropertiesManager
				.getModuleProperty("integration.psgd.group.id");
	}

	@Override
	protected final String getArtifactId() throws ModuleException {
		return PropertiesManager
				.getModuleProperty("integration.psgd.artifact.id");
	}

	@Override
	protected final String getVersion() throws ModuleException {
		return PropertiesManager
				.getModuleProperty("integration.psgd.version");
	}
}
