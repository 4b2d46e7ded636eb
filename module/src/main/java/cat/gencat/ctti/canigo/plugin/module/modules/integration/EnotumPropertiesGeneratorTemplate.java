/*
 * Generates one e-NOTUM properties file in a project, removes it again, and supplies the module's
 * Maven coordinates. The constructor fills the template's property map with the group and module
 * name keys and with the file's directory and name from module.properties. filesGenerator and
 * filesRemover read those entries back, together with "projectLocation", which this class never
 * puts itself. Coordinates are looked up in module.properties on each call; PropertiesManager
 * loads that file only on its first call and keeps it.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.modules.integration.EnotumPropertiesTextGenerator;
import cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.util.HashMap;
import java.util.Map;

/**
 * Module template that generates the e-NOTUM (electronic notifications) integration properties
 * file. The module works through PICA, whose files the PICA template keeps while this module is in
 * the project.
 */
public class EnotumPropertiesGeneratorTemplate extends AbstractModuleTemplate {

	/**
	 * Contructor.
	 * 
	 * @throws ModuleException
	 *             if any error occurs creating the module.
	 */
	public EnotumPropertiesGeneratorTemplate(final String projectLocation) throws ModuleException {
		// Passes a fresh mutable map, so the puts in the other constructor have somewhere to go.
		this(projectLocation, new HashMap<String, Object>());
	}

	public EnotumPropertiesGeneratorTemplate(final String projectLocation,
			final Map<String, Object> properties) throws ModuleException {
		// The puts below run after super, so they replace any value getProperties() already held
		// under these keys. moduleName holds the key that the instrumentation template maps the
		// profileEnotum pointcut to.
		super(projectLocation, properties);
		getProperties().put("groupName", "module.integration.name");
		getProperties().put("moduleName", "module.integration.enotum.name");
		// A key absent from module.properties yields null here, not an exception.
		getProperties().put(
				"fileDirectory",
				PropertiesManager
						.getModuleProperty("integration.enotum.directory"));
		getProperties().put("fileName",
				PropertiesManager.getModuleProperty("integration.enotum.file.name"));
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
		EnotumPropertiesTextGenerator eptg = new EnotumPropertiesTextGenerator();
		String fileText = eptg.generate();
		createFile(projectLocation, fileDirectory, fileName, fileText);
		// The key joins directory and name with no separator, so the configured directory must end
		// with one for the key to read as a path.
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
		// Runs after deleteFile, since the directory can only be empty once the file is gone.
		deleteEmptyDirectory(projectLocation, fileDirectory);
	}

	@Override
	protected final String getGroupId() throws ModuleException {
		return PropertiesManager
				.getModuleProperty("integration.enotum.group.id");
	}

	@Override
	protected final String getArtifactId() throws ModuleException {
		return PropertiesManager
				.getModuleProperty("integration.enotum.artifact.id");
	}

	@Override
	protected final String getVersion() throws ModuleException {
		return PropertiesManager
				.getModuleProperty("integration.enotum.version");
	}
}
