/*
 * Writes six PICA integration files into a project and removes them again. The two-argument
 * constructor reads every directory, file name and resource path from module properties and puts
 * it into the shared properties map. filesGenerator reads those entries back. It writes four files
 * from text generators through createFile and copies two classpath resources through
 * createRampartFile, then returns each path with a flag. filesRemover deletes the files only when
 * the e-NOTUM module is not in the project, and then tidies the directories.
 */
package cat.gencat.ctti.canigo.plugin.module.modules.integration;

import cat.gencat.ctti.canigo.plugin.generator.modules.integration.AppIntegrationCustomXmlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.integration.ClientAxis2XmlTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.integration.PicaPropertiesTextGenerator;
import cat.gencat.ctti.canigo.plugin.generator.modules.integration.PicaSignaturePropertiesTextGenerator;
import cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate;
import cat.gencat.ctti.canigo.plugin.module.core.PropertiesManager;
import cat.gencat.ctti.canigo.plugin.module.core.exceptions.ModuleException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Module template that generates the PICA integration configuration files.
 */
public class PicaPropertiesGeneratorTemplate extends AbstractModuleTemplate {

	// Constantes adicionales necesarias
	private static final String FILE2_NAME = "file2Name";
	private static final String FILE3_NAME = "file3Name";
	private static final String FILE4_NAME = "file4Name";
	private static final String FILE5_NAME = "file5Name";
	private static final String FILE5_RESOURCE = "file5Resource";
	private static final String FILE5_RESOURCE2 = "file5Resource2";
	private static final String FILE7_NAME = "file7Name";
	private static final String FILE7_RESOURCE = "file7Resource";
	private static final String FILE7_RESOURCE2 = "file7Resource2";

	// Constantes directorios adicionales necesarios
	private static final String FILE2_DIRECTORY = "file2Directory";
	private static final String FILE3_DIRECTORY = "file3Directory";
	private static final String FILE4_DIRECTORY = "file4Directory";
	private static final String FILE5_DIRECTORY = "file5Directory";
	/**
	 * FILE6_DIRECTORY is read only by filesRemover, where it is passed to deleteEmptyDirectory;
	 * filesGenerator writes no file there.
	 */
	private static final String FILE6_DIRECTORY = "file6Directory";

	/**
	 * Contructor.
	 * 
	 * @throws ModuleException
	 *             if any error occurs creating the module.
	 */
	public PicaPropertiesGeneratorTemplate(final String projectLocation)
			throws ModuleException {
		// Passes a fresh empty map, so the properties come only from the superclass and the
		// two-argument constructor.
		this(projectLocation, new HashMap<String, Object>());
	}

	/**
	 * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#filesGenerator()
	 */
	@Override
	protected final Map<String, Boolean> filesGenerator()
			throws ModuleException {
		Map<String, Boolean> files = new HashMap<String, Boolean>();
		// Datos
		String projectLocation = (String) getProperties().get(
				"projectLocation");

		String fileDirectory = (String) getProperties().get("fileDirectory");
		String fileName = (String) getProperties().get("fileName");

		String file2Directory = (String) getProperties().get(FILE2_DIRECTORY);
		String file2Name = (String) getProperties().get(FILE2_NAME);

		String file3Directory = (String) getProperties().get(FILE3_DIRECTORY);
		String file3Name = (String) getProperties().get(FILE3_NAME);

		String file4Directory = (String) getProperties().get(FILE4_DIRECTORY);
		String file4Name = (String) getProperties().get(FILE4_NAME);

		String file5Directory = (String) getProperties().get(FILE5_DIRECTORY);
		String file5Name = (String) getProperties().get(FILE5_NAME);

		String file5Resource = (String) getProperties().get(FILE5_RESOURCE);
		String file5Resource2 = (String) getProperties().get(FILE5_RESOURCE2);

		String file7Name = (String) getProperties().get(FILE7_NAME);

		String file7Resource = (String) getProperties().get(FILE7_RESOURCE);
		String file7Resource2 = (String) getProperties().get(FILE7_RESOURCE2);

		// Procesar
		PicaPropertiesTextGenerator pptg = new PicaPropertiesTextGenerator();
		// generate() takes no argument, so no project value from this map is passed to any of the
		// four text generators.
		String fileText = pptg.generate();
		createFile(projectLocation, fileDirectory, fileName, fileText);
		files.put(fileDirectory + fileName, true);

		PicaSignaturePropertiesTextGenerator psptg = new PicaSignaturePropertiesTextGenerator();
		String file2Text = psptg.generate();
		createFile(projectLocation, file2Directory, file2Name, file2Text);
		files.put(file2Directory + file2Name, true);

		AppIntegrationCustomXmlTextGenerator aicxtg = new AppIntegrationCustomXmlTextGenerator();
		String file3Text = aicxtg.generate();
		createFile(projectLocation, file3Directory, file3Name, file3Text);
		files.put(file3Directory + file3Name, true);

		ClientAxis2XmlTextGenerator ca2xtg = new ClientAxis2XmlTextGenerator();
		String file4Text = ca2xtg.generate();
		createFile(projectLocation, file4Directory, file4Name, file4Text);
		// The flag is false for this file and the two copied files and true for the first three;
		// each key is directory plus name joined as a plain string.
		files.put(file4Directory + file4Name, false);

		// This file is not generated. It is copied from a classpath resource, with file5Resource2
		// as the fallback path if file5Resource is not found.
		createRampartFile(projectLocation, file5Directory, file5Name,
				file5Resource, file5Resource2);
		// The path is recorded even when createRampartFile found neither resource and wrote
		// nothing.
		files.put(file5Directory + file5Name, false);

		// The seventh file has no directory key of its own, so it goes into file5Directory next to
		// file5Name.
		createRampartFile(projectLocation, file5Directory, file7Name,
				file7Resource, file7Resource2);
		files.put(file5Directory + file7Name, false);

		return files;
	}

	/**
	 * @see cat.gencat.ctti.canigo.plugin.module.core.AbstractModuleTemplate#filesRemover()
	 */
	@Override
	protected final void filesRemover() throws ModuleException {
		// Datos
		String projectLocation = (String) getProperties().get(
				"projectLocation");
		String fileDirectory = (String) getProperties().get("fileDirectory");
		String fileName = (String) getProperties().get("fileName");

		String file2Directory = (String) getProperties().get(FILE2_DIRECTORY);
		String file2Name = (String) getProperties().get(FILE2_NAME);

		String file3Directory = (String) getProperties().get(FILE3_DIRECTORY);
		String file3Name = (String) getProperties().get(FILE3_NAME);

		String file4Directory = (String) getProperties().get(FILE4_DIRECTORY);
		String file4Name = (String) getProperties().get(FILE4_NAME);

		String file5Directory = (String) getProperties().get(FILE5_DIRECTORY);
		String file5Name = (String) getProperties().get(FILE5_NAME);

		String file6Directory = (String) getProperties().get(FILE6_DIRECTORY);

		String file7Name = (String) getProperties().get(FILE7_NAME);
		
		// Los ficheros solo se eliminan si el modulo de e-NOTUM no los usa
		EnotumPropertiesGeneratorTemplate epgt = new EnotumPropertiesGeneratorTemplate(
				projectLocation);
		// The check uses a new e-NOTUM template built from projectLocation alone. If that module
		// is present, nothing is deleted at all, and no directories are tidied either.
		if (!epgt.existsModuleInProject()) {
			deleteFile(projectLocation, fileDirectory, fileName);
			deleteFile(projectLocation, file2Directory, file2Name);
			deleteFile(projectLocation, file3Directory, file3Name);
			deleteFile(projectLocation, file4Directory, file4Name);
			deleteFile(projectLocation, file5Directory, file5Name);
			deleteFile(projectLocation, file5Directory, file7Name);
			// Directories are tidied only after all six deletes, so that a directory holding
			// several of these files can be empty by the time it is checked.
			deleteEmptyDirectory(projectLocation, fileDirectory);
			deleteEmptyDirectory(projectLocation, file2Directory);
			deleteEmptyDirectory(projectLocation, file3Directory);
			deleteEmptyDirectory(projectLocation, file4Directory);
			deleteEmptyDirectory(projectLocation, file5Directory);
			deleteEmptyDirectory(projectLocation, file6Directory);
		}
	}

	public PicaPropertiesGeneratorTemplate(final String projectLocation,
			final Map<String, Object> properties) throws ModuleException {
		// The puts below run after super, so they replace any entries with the same keys in the
		// caller's properties map.
		super(projectLocation, properties);
		getProperties().put("groupName", "module.integration.name");
		getProperties().put("moduleName", "module.integration.pica.name");
		getProperties().put(
				"fileDirectory",
				PropertiesManager
						.getModuleProperty("integration.pica.directory"));
		getProperties().put(
				FILE2_DIRECTORY,
				PropertiesManager
						.getModuleProperty("integration.pica.directory2"));
		getProperties().put(
				FILE3_DIRECTORY,
				PropertiesManager
						.getModuleProperty("integration.pica.directory3"));
		getProperties().put(
				FILE4_DIRECTORY,
				PropertiesManager
						.getModuleProperty("integration.pica.directory4"));
		getProperties().put(
				FILE5_DIRECTORY,
				PropertiesManager
						.getModuleProperty("integration.pica.directory5"));
		getProperties().put(
				FILE6_DIRECTORY,
				PropertiesManager
						.getModuleProperty("integration.pica.directory6"));
		getProperties().put("fileName",
				PropertiesManager.getModuleProperty("integration.pica.file.name"));
		getProperties().put(FILE2_NAME,
				PropertiesManager.getModuleProperty("integration.pica.file2.name"));
		getProperties().put(FILE3_NAME,
				PropertiesManager.getModuleProperty("integration.pica.file3.name"));
		getProperties().put(FILE4_NAME,
				PropertiesManager.getModuleProperty("integration.pica.file4.name"));
		getProperties().put(FILE5_NAME,
				PropertiesManager.getModuleProperty("integration.pica.file5.name"));
		getProperties().put(
				FILE5_RESOURCE,
				PropertiesManager
						.getModuleProperty("integration.pica.file5.resource"));
		getProperties().put(
				FILE5_RESOURCE2,
				PropertiesManager
						.getModuleProperty("integration.pica.file5.resource2"));
		getProperties().put(FILE7_NAME,
				PropertiesManager.getModuleProperty("integration.pica.file7.name"));
		getProperties().put(
				FILE7_RESOURCE,
				PropertiesManager
						.getModuleProperty("integration.pica.file7.resource"));
		getProperties().put(
				FILE7_RESOURCE2,
				PropertiesManager
						.getModuleProperty("integration.pica.file7.resource2"));
	}

	@Override
	protected final String getGroupId() throws ModuleException {
		// Nothing is cached, so each call reads the module property again.
		return PropertiesManager
				.getModuleProperty("integration.pica.group.id");
	}

	@Override
	protected final String getArtifactId() throws ModuleException {
		return PropertiesManager
				.getModuleProperty("integration.pica.artifact.id");
	}

	@Override
	protected final String getVersion() throws ModuleException {
		return PropertiesManager
				.getModuleProperty("integration.pica.version");
	}

	/**
	 * Copies a classpath resource into projectLocation + fileDirectory + fileName, with paths
	 * joined as plain strings. It looks for fileResource relative to this class first, then for
	 * fileResource2 relative to PropertiesManager. If neither is found, it returns without writing
	 * anything and without an error.
	 */
	private void createRampartFile(final String projectLocation,
			final String fileDirectory, final String fileName,
			final String fileResource, final String fileResource2)
			throws ModuleException {
		InputStream is = PicaPropertiesGeneratorTemplate.class
				.getResourceAsStream(fileResource);
		// Si no encontramos el recurso junto a la plantilla, lo buscamos
		// junto a PropertiesManager
		if (is == null) {
			is = PropertiesManager.class.getResourceAsStream(fileResource2);
		}
		// A null stream here means both lookups failed, and the method ends silently.
		if (is != null) {
			// Si el directorio donde queremos que vaya el fichero no existe, lo
			// creamos
			File outputFile = new File(projectLocation + fileDirectory);
			if (!outputFile.exists()) {
				// The return value of mkdirs is ignored. If the directory still does not exist,
				// the FileOutputStream below fails with FileNotFoundException, which is turned
				// into a ModuleException.
				outputFile.mkdirs();
			}
			// Guardamos...
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(new File(projectLocation
						+ fileDirectory + fileName));
				int c;
				// read() returns 0 to 255 for each byte and -1 at the end, and write(int) writes
				// that low byte back. The copy is byte for byte with no charset conversion, which
				// also makes it slow for large resources.
				while ((c = is.read()) != -1) {
					fos.write(c);
				}
			} catch (FileNotFoundException e) {
				// FileNotFoundException and UnsupportedEncodingException are both subclasses of
				// IOException. They must be caught before IOException, or the compiler rejects the
				// later catch clauses.
				throw new ModuleException("module.core.file.io.exception", e,
						new Object[] { fileName });
			} catch (UnsupportedEncodingException e) {
				throw new ModuleException(
						"module.core.unsupported.encoding.exception", e);
			} catch (IOException e) {
				throw new ModuleException("module.core.io.exception", e);
			} finally {
				// The streams are closed whether or not the copy succeeded. A ModuleException
				// thrown from this block takes the place of any exception already thrown from the
				// try block.
				try {
					if (is != null) {
						is.close();
					}
					if (fos != null) {
						// The output is flushed before it is closed, so all written bytes reach
						// the file before the stream is released.
						fos.flush();
						fos.close();
					}
				} catch (IOException e) {
					throw new ModuleException("module.core.file.io.exception",
							e, new Object[] { fileName });
				}
			}
		}
	}
}
