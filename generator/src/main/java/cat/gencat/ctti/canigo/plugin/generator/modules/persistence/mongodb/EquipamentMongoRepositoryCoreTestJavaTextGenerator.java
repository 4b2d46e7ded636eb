/*
 * Builds the Java source text of an abstract JUnit test class for a MongoDB repository by joining
 * fixed template fragments with a group id supplied by the caller. The create factory briefly sets
 * the static nl so that a new instance's NL, and every fragment built from it, uses the chosen
 * line separator, then clears it. generate reads the group id from its first argument and places
 * it four times between the fragments. Each fragment ends with "package " or "import " and the
 * next one starts with ".mongodb...", so the group id becomes the front of each package name.
 */
package cat.gencat.ctti.canigo.plugin.generator.modules.persistence.mongodb;

import cat.gencat.ctti.canigo.plugin.generator.interfaces.GeneratorInterface;

public class EquipamentMongoRepositoryCoreTestJavaTextGenerator implements GeneratorInterface {
  /**
   * Read only while an instance's fields are being initialized. Because it is static and shared by
   * every instance, create must set and clear it while holding a lock.
   */
  protected static String nl;
  /**
   * Fixed once per instance at construction: a non-null nl wins, otherwise the system
   * "line.separator" property is used. It is declared before the fragments because instance
   * initializers run in textual order and each fragment concatenates NL.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * The trailing space lets the group id follow directly, so with group id "a.b" the first emitted
   * line is "package a.b.mongodb.repository;".
   */
  protected final String PACKAGE_KEYWORD = "package ";

  /**
   * Finishes the package declaration started by PACKAGE_KEYWORD and then lists the imports the
   * generated test needs: Hamcrest matchers, JUnit, Bean Validation exceptions, Spring Data paging
   * and sorting, and Querydsl paths, predicates and projections. It ends with an open "import " so
   * the next group id starts the model-class import.
   */
  protected final String IMPORTS_HEADER =
    ".mongodb.repository;" + NL + "" + NL + "import static org.hamcrest.CoreMatchers.notNullValue;" + NL
      + "import static org.hamcrest.collection.IsCollectionWithSize.hasSize;" + NL
      + "import static org.junit.Assert.assertThat;" + NL + "" + NL + "import java.util.ArrayList;" + NL
      + "import java.util.List;" + NL + "import java.util.Set;" + NL + "" + NL + "import javax.validation.ConstraintViolation;"
      + NL + "import javax.validation.ConstraintViolationException;" + NL + "" + NL + "import org.junit.Assert;" + NL
      + "import org.junit.Before;" + NL + "import org.junit.Test;" + NL + "import org.springframework.beans.factory.annotation.Autowired;"
      + NL + "import org.springframework.data.domain.Page;" + NL + "import org.springframework.data.domain.PageRequest;" + NL
      + "import org.springframework.data.domain.Pageable;" + NL + "import org.springframework.data.domain.Sort;" + NL
      + "import org.springframework.data.domain.Sort.Direction;" + NL + "import org.springframework.data.domain.Sort.Order;" + NL
      + "" + NL + "import com.querydsl.core.types.Expression;" + NL + "import com.querydsl.core.types.Path;" + NL
      + "import com.querydsl.core.types.Predicate;" + NL + "import com.querydsl.core.types.Projections;" + NL + "" + NL + "import ";

  /**
   * Completes the model import after the group id and opens the next import, so that import's
   * package also begins with the group id.
   */
  protected final String MODEL_IMPORT = ".mongodb.model.MongoEquipament;" + NL + "import ";

  /**
   * Same chaining as MODEL_IMPORT, this time for the Querydsl query type of the model.
   */
  protected final String QMODEL_IMPORT = ".mongodb.model.QMongoEquipament;" + NL + "import ";

  /**
   * Completes the repository import and holds the entire test class. Its setUp asserts the
   * injected repository is present and deletes every document, so each test starts on an empty
   * collection. The tests cover single and batch save, update and delete, a null nom expected to
   * fail validation with one violation, two custom finder methods, and paged Querydsl queries with
   * field projection, filtering and sorting. Tests 7 to 10 each save 20 documents first. Tests 7
   * to 9 then expect a full page of 10, and test 10's filter narrows the result to exactly one
   * match.
   */
  protected final String CLASS_BODY =
    ".mongodb.model.repository.EquipamentMongoRepository;" + NL
      + "import cat.gencat.ctti.canigo.arch.persistence.core.querydsl.GenericPredicateBuilder;" + NL + "" + NL + "/**" + NL
      + " * Test cases for the {@link EquipamentMongoRepository}." + NL + " */" + NL
      + "public abstract class EquipamentMongoRepositoryCoreTest {" + NL + "	" + NL + "	@Autowired" + NL
      + "	EquipamentMongoRepository repository;" + NL + "" + NL + "	@Before" + NL + "	public void setUp() {" + NL
      + "		Assert.assertNotNull(repository);" + NL + "		repository.deleteAll();" + NL + "	}" + NL + "" + NL + "	@Test"
      + NL + "	public void test1CRUDOperations() {" + NL + "" + NL + "		// Test if table is empty" + NL
      + "		Assert.assertTrue(repository.findAll().isEmpty());" + NL + "" + NL + "		// Test save" + NL
      + "		MongoEquipament mongoEquipament = new MongoEquipament();" + NL + "		mongoEquipament.setNom(\"CAP La Pau\");" + NL
      + "		mongoEquipament.setMunicipi(\"Barcelona\");" + NL + "		repository.save(mongoEquipament);" + NL + "" + NL
      + "		// Test insert and recover" + NL + "		MongoEquipament mongoEquipament2 = new MongoEquipament();" + NL
      + "		mongoEquipament2.setNom(\"CAP Santa Coloma\");" + NL + "		repository.save(mongoEquipament2);" + NL
      + "		MongoEquipament equipament3 = repository.findOne(mongoEquipament2.getId());" + NL
      + "		Assert.assertEquals(equipament3.getId(), mongoEquipament2.getId());" + NL
      + "		Assert.assertEquals(equipament3.getNom(), \"CAP Santa Coloma\");" + NL + "" + NL + "		// Test delete all" + NL
      + "		repository.deleteAll();" + NL + "		Assert.assertTrue(repository.findAll().isEmpty());" + NL + "" + NL + "	}" + NL
      + "" + NL + "	@Test" + NL + "	public void test2MultipleCRUD() {" + NL + "" + NL
      + "		List<MongoEquipament> list = new ArrayList<MongoEquipament>();" + NL + "" + NL
      + "		MongoEquipament mongoEquipament1 = new MongoEquipament();" + NL
      + "		MongoEquipament mongoEquipament2 = new MongoEquipament();" + NL
      + "		MongoEquipament mongoEquipament3 = new MongoEquipament();" + NL + "" + NL + "		list.add(mongoEquipament1);" + NL
      + "		list.add(mongoEquipament2);" + NL + "		list.add(mongoEquipament3);" + NL + "" + NL + "		// Test save" + NL
      + "		mongoEquipament1.setNom(\"equipament1\");" + NL + "		mongoEquipament2.setNom(\"equipament2\");" + NL
      + "		mongoEquipament3.setNom(\"equipament3\");" + NL + "		repository.save(list);" + NL
      + "		Assert.assertEquals(list.size(), repository.findAll().size());" + NL + "" + NL + "		// Test update" + NL
      + "		mongoEquipament1.setNom(\"equipament1 updated!\");" + NL + "		mongoEquipament2.setNom(\"equipament2 updated!\");"
      + NL + "		mongoEquipament3.setNom(\"equipament3 updated!\");" + NL + "		repository.save(list);" + NL
      + "		Assert.assertEquals(list.size(), repository.findAll().size());" + NL + "" + NL
      + "		List<MongoEquipament> elsMeusEquipaments = repository.findAll();" + NL
      + "		Assert.assertEquals(mongoEquipament1.getId(), elsMeusEquipaments.get(0).getId());" + NL
      + "		Assert.assertEquals(mongoEquipament1.getNom(), elsMeusEquipaments.get(0).getNom());" + NL
      + "		Assert.assertEquals(mongoEquipament2.getId(), elsMeusEquipaments.get(1).getId());" + NL
      + "		Assert.assertEquals(mongoEquipament2.getNom(), elsMeusEquipaments.get(1).getNom());" + NL
      + "		Assert.assertEquals(mongoEquipament3.getId(), elsMeusEquipaments.get(2).getId());" + NL
      + "		Assert.assertEquals(mongoEquipament3.getNom(), elsMeusEquipaments.get(2).getNom());" + NL + "" + NL
      + "		// Test no exception launched" + NL + "		repository.save(new ArrayList<MongoEquipament>());" + NL + "	}" + NL
      + "" + NL + "	@Test" + NL + "	public void test3NomNotNull() {" + NL + "		MongoEquipament mongoEquipament = new MongoEquipament();" + NL
      + "		mongoEquipament.setNom(null);" + NL + "		try {" + NL + "			repository.save(mongoEquipament);" + NL
      + "		} catch (ConstraintViolationException e) {" + NL
      + "			Set<ConstraintViolation<?>> violations = e.getConstraintViolations();" + NL
      + "			Assert.assertEquals(1, violations.size());" + NL + "			@SuppressWarnings(\"rawtypes\")" + NL
      + "			ConstraintViolation violation = (ConstraintViolation) violations.iterator().next();" + NL
      + "			Assert.assertEquals(\"MongoEquipament's nom must not be null\", violation.getMessageTemplate());" + NL + "		}"
      + NL + "	}" + NL + "" + NL + "	@Test" + NL + "	public void test4FindByNomQuery() {" + NL
      + "		MongoEquipament mongoEquipament = new MongoEquipament();" + NL + "		mongoEquipament.setNom(\"findByNomQuery\");" + NL
      + "		mongoEquipament.setMunicipi(\"findByNomQuery\");" + NL + "		repository.save(mongoEquipament);" + NL + "" + NL
      + "		List<MongoEquipament> mongoEquipamentList = repository.findByNomQuery(\"findByNomQuery\");" + NL + "" + NL
      + "		assertThat(mongoEquipamentList, notNullValue());" + NL + "		assertThat(mongoEquipamentList, hasSize(1));" + NL
      + "	}" + NL + "" + NL + "	@Test" + NL + "	public void test5FindByNomLike() {" + NL
      + "		MongoEquipament mongoEquipament = new MongoEquipament();" + NL + "		mongoEquipament.setNom(\"findByNomLike\");" + NL
      + "		mongoEquipament.setMunicipi(\"findByNomLike\");" + NL + "		repository.save(mongoEquipament);" + NL + "" + NL
      + "		List<MongoEquipament> mongoEquipamentList = repository.findByNomLike(\"Like\", null);" + NL + "" + NL
      + "		assertThat(mongoEquipamentList, notNullValue());" + NL + "		assertThat(mongoEquipamentList, hasSize(1));" + NL + "	}"
      + NL + "" + NL + "	@Test" + NL + "	public void test6FindAllPaginatedPath() {" + NL
      + "		MongoEquipament mongoEquipament = new MongoEquipament();" + NL
      + "		mongoEquipament.setNom(\"findPaginatedPath\");" + NL + "		mongoEquipament.setMunicipi(\"findPaginatedPath\");" + NL
      + "		repository.save(mongoEquipament);" + NL + "" + NL + "		Path<?>[] paths = { QMongoEquipament.mongoEquipament.id, QMongoEquipament.mongoEquipament.nom,"
      + NL + "				QMongoEquipament.mongoEquipament.municipi };" + NL + "" + NL
      + "		List<MongoEquipament> mongoEquipamentList = repository.findAll(QMongoEquipament.mongoEquipament.nom.isNotNull().and(QMongoEquipament.mongoEquipament.nom.isNotEmpty())"
      + NL + "						.and(QMongoEquipament.mongoEquipament.municipi.isNotNull())" + NL
      + "						.and(QMongoEquipament.mongoEquipament.municipi.isNotEmpty())" + NL
      + "						.and(QMongoEquipament.mongoEquipament.nom.equalsIgnoreCase(\"findPaginatedPath\")),"
      + NL
      + "				new PageRequest(0, 10), paths).getContent();"
      + NL
      + ""
      + NL
      + "		assertThat(mongoEquipamentList, notNullValue());"
      + NL
      + "		assertThat(mongoEquipamentList, hasSize(1));"
      + NL
      + "	}"
      + NL
      + ""
      + NL
      + "	@Test"
      + NL
      + "	public void test7FindPaginatedPaths() {"
      + NL
      + "		for (int i = 0; i < 20; i++) {"
      + NL
      + "			MongoEquipament mongoEquipament = new MongoEquipament();"
      + NL
      + "			mongoEquipament.setNom(\"findPaginatedPaths\" + i);"
      + NL
      + "			mongoEquipament.setMunicipi(\"findPaginatedPaths\" + i);"
      + NL
      + "			repository.save(mongoEquipament);"
      + NL
      + "		}"
      + NL
      + ""
      + NL
      + "		Integer page = 1;"
      + NL
      + "		Integer rpp = 10;"
      + NL
      + "		String sort = \"-municipi\";"
      + NL
      + "		String filter = null;"
      + NL
      + "		String fields = \"id,municipi\";"
      + NL
      + ""
      + NL
      + "		List<MongoEquipament> mongoEquipamentList = findPaginatedPaths(page, rpp, sort, filter, fields).getContent();"
      + NL + "" + NL + "		assertThat(mongoEquipamentList, notNullValue());" + NL
      + "		assertThat(mongoEquipamentList, hasSize(rpp));" + NL + "	}" + NL + "" + NL + "	@Test" + NL
      + "	public void test8FindPaginatedPathId() {" + NL + "		for (int i = 0; i < 20; i++) {" + NL
      + "			MongoEquipament mongoEquipament = new MongoEquipament();" + NL
      + "			mongoEquipament.setNom(\"findPaginatedPathId\" + i);" + NL
      + "			mongoEquipament.setMunicipi(\"findPaginatedPathId\" + i);" + NL
      + "			repository.save(mongoEquipament);" + NL + "		}" + NL + "" + NL + "		Integer page = 1;" + NL
      + "		Integer rpp = 10;" + NL + "		String sort = \"-municipi\";" + NL + "		String filter = null;" + NL + "" + NL
      + "		List<MongoEquipament> mongoEquipamentList = findPaginatedPathId(page, rpp, sort, filter).getContent();"
      + NL + "" + NL + "		assertThat(mongoEquipamentList, notNullValue());" + NL
      + "		assertThat(mongoEquipamentList, hasSize(rpp));" + NL + "	}" + NL + "" + NL + "	@Test" + NL
      + "	public void test9FindPaginatedFactoryExpression() {" + NL + "		for (int i = 0; i < 20; i++) {" + NL
      + "			MongoEquipament mongoEquipament = new MongoEquipament();" + NL
      + "			mongoEquipament.setNom(\"findPaginatedProjeccio\" + i);" + NL
      + "			mongoEquipament.setMunicipi(\"findPaginatedProjeccio\" + i);" + NL
      + "			repository.save(mongoEquipament);" + NL + "		}" + NL + "" + NL + "		Integer page = 1;"
      + NL
      + "		Integer rpp = 10;"
      + NL
      + "		String sort = \"-municipi\";"
      + NL
      + "		String filter = null;"
      + NL
      + "		String fields = \"id,municipi\";"
      + NL
      + ""
      + NL
      + "		List<MongoEquipament> mongoEquipamentList = findPaginatedFactoryExpression(page, rpp, sort, filter, fields)"
      + NL + "				.getContent();" + NL + "" + NL + "		assertThat(mongoEquipamentList, notNullValue());" + NL
      + "		assertThat(mongoEquipamentList, hasSize(rpp));" + NL + "	}" + NL + "" + NL + "	@Test" + NL
      + "	public void test10FindPaginatedPathsFiltered() {" + NL + "		for (int i = 0; i < 20; i++) {" + NL
      + "			MongoEquipament mongoEquipament = new MongoEquipament();" + NL
      + "			mongoEquipament.setNom(\"findPaginatedPaths\" + i);" + NL
      + "			mongoEquipament.setMunicipi(\"findPaginatedPaths\" + i);" + NL
      + "			repository.save(mongoEquipament);" + NL + "		}" + NL + "" + NL + "		Integer page = 1;" + NL
      + "		Integer rpp = 10;" + NL + "		String sort = \"-municipi\";" + NL
      + "		String filter = \"municipi:findPaginatedPaths0\";" + NL + "		String fields = \"id,municipi\";" + NL + "" + NL
      + "		List<MongoEquipament> mongoEquipamentList = findPaginatedPaths(page, rpp, sort, filter, fields).getContent();"
      + NL + "" + NL + "		assertThat(mongoEquipamentList, notNullValue());" + NL
      + "		assertThat(mongoEquipamentList, hasSize(1));" + NL + "	}" + NL + "" + NL
      + "	protected Page<MongoEquipament> findPaginatedPaths(final Integer page, final Integer rpp, final String sort,"
      + NL + "			final String filter, final String fields) {" + NL + "" + NL
      + "		Predicate predicate = getPredicate(filter);" + NL + "" + NL + "		Pageable pageable = new PageRequest(page - 1, rpp, getOrdenacio(sort));"
      + NL + "" + NL + "		List<Path<?>> listFields = getListFields(fields);" + NL + "" + NL
      + "		return repository.findAll(predicate, pageable, listFields);" + NL + "	}" + NL + "" + NL
      + "	private List<Path<?>> getListFields(String fields) {" + NL
      + "		QMongoEquipament qmongoequipament = QMongoEquipament.mongoEquipament;" + NL + "" + NL
      + "		List<Path<?>> listFields = new ArrayList<Path<?>>();" + NL + "" + NL + "		if (fields != null && fields != \"\") {"
      + NL + "			String[] selectedFields = fields.split(\",\");" + NL + "			for (int i = 0; i < selectedFields.length; i++) {"
      + NL + "				switch (selectedFields[i]) {" + NL + "				case MongoEquipament.ID:" + NL
      + "					listFields.add(qmongoequipament.id);" + NL + "					break;" + NL
      + "				case MongoEquipament.NOM:" + NL + "					listFields.add(qmongoequipament.nom);" + NL
      + "					break;" + NL + "				case MongoEquipament.MUNICIPI:" + NL
      + "					listFields.add(qmongoequipament.municipi);" + NL + "					break;" + NL + "" + NL
      + "				default:" + NL + "					break;" + NL + "				}" + NL + "			}" + NL + "		}"
      + NL + "" + NL + "		return listFields;" + NL + "	}" + NL + "" + NL + "	private Predicate getPredicate(String filter) {" + NL
      + "		GenericPredicateBuilder<MongoEquipament> builder = new GenericPredicateBuilder<MongoEquipament>("
      + NL + "				MongoEquipament.class, \"equipament\");" + NL
      + "		builder.populateSearchCriteria(filter);" + NL + "		return builder.build();" + NL + "	}" + NL + "" + NL
      + "	protected Page<MongoEquipament> findPaginatedPathId(final Integer page, final Integer rpp, final String sort,"
      + NL + "			final String filter) {" + NL + "" + NL + "		Predicate predicate = getPredicate(filter);" + NL + "" + NL
      + "		Pageable pageable = new PageRequest(page - 1, rpp, getOrdenacio(sort));" + NL + "" + NL
      + "		return repository.findAll(predicate, pageable, QMongoEquipament.mongoEquipament.id);" + NL + "	}" + NL + "" + NL
      + "	protected Page<MongoEquipament> findPaginatedFactoryExpression(final Integer page, final Integer rpp,"
      + NL + "			final String sort, final String filter, final String fields) {" + NL + "" + NL
      + "		Predicate predicate = getPredicate(filter);" + NL + "" + NL
      + "		Pageable pageable = new PageRequest(page - 1, rpp, getOrdenacio(sort));" + NL + "" + NL
      + "		List<Path<?>> listFields = getListFields(fields);" + NL + "" + NL
      + "		Expression[] arrayExpression = listFields.toArray(new Expression[0]);" + NL + "" + NL
      + "		return repository.findAll(predicate, pageable, Projections.bean(MongoEquipament.class, arrayExpression));" + NL
      + "	}" + NL + "" + NL + "	private Sort getOrdenacio(String sort) {" + NL + "		Sort resultat = null;" + NL + "" + NL
      + "		List<Order> orders = new ArrayList<Order>();" + NL + "" + NL + "		if (sort != null && sort != \"\") {" + NL
      + "			String[] fields = sort.split(\",\");" + NL + "" + NL + "			for (int i = 0; i < fields.length; i++) {" + NL
      + "				char direction = fields[i].charAt(0);" + NL + "				if (Character.toString(direction).equals(\"-\")) {"
      + NL + "					// Order descendente" + NL + "					String value = fields[i].substring(1);" + NL
      + "					orders.add(new Order(Direction.DESC, value));" + NL + "				} else {" + NL
      + "					// Orden ascendente" + NL + "					orders.add(new Order(Direction.ASC, fields[i]));" + NL + "				}"
      + NL + "			}" + NL + "		}" + NL + "" + NL + "		resultat = new Sort(orders);" + NL + "" + NL + "		return resultat;"
      + NL + "	}" + NL + "" + NL + "}" + NL;

  /**
   * Appended after CLASS_BODY, which already ends with NL, so the generated file ends with one
   * blank line.
   */
  protected final String LINE_END = NL;

  /**
   * Synchronized because it writes the shared static nl. Holding the lock across set, construct
   * and clear keeps two concurrent create calls from building instances with each other's
   * separator.
   */
  public static synchronized EquipamentMongoRepositoryCoreTestJavaTextGenerator create(final String lineSeparator) {
    // Must be set before construction, because only the NL field initializer reads nl, and it
    // reads it exactly once.
    nl = lineSeparator;
    // Every fragment field is built in this constructor call from the NL just fixed. Changing nl
    // afterwards does not affect this instance.
    final EquipamentMongoRepositoryCoreTestJavaTextGenerator result = new EquipamentMongoRepositoryCoreTestJavaTextGenerator();
    // Cleared so that instances created later with the plain constructor fall back to the system
    // line separator instead of reusing this one.
    nl = null;
    // The returned generator can be reused: generate depends only on its argument and on the final
    // fields set here.
    return result;
  }

  /**
   * Produces one complete compilation unit per call. Only the first argument is used, and any
   * extra arguments are ignored.
   */
  @Override
  public String generate(final Object... args) {
    // Collects the fragments in a fixed order. The result depends only on the group id and the
    // separator chosen at construction.
    final StringBuffer stringBuffer = new StringBuffer();
    // Calling with no arguments throws ArrayIndexOutOfBoundsException, and a non-String first
    // argument throws ClassCastException. A null group id is appended as the text "null" by
    // StringBuffer.append.
    String groupId = (String) args[0];

    // The order of the following appends is required: each fragment starts with the tail of a
    // package name and ends with the head of the next declaration, so reordering them produces
    // invalid Java.
    stringBuffer.append(this.PACKAGE_KEYWORD);
    // With group id "a.b" this makes the package "a.b.mongodb.repository", and the generated class
    // therefore sits under the group id.
    stringBuffer.append(groupId);
    // After this append the text reads "package a.b.mongodb.repository;", then the import block,
    // then an open "import ".
    stringBuffer.append(this.IMPORTS_HEADER);
    // Second use of the group id, forming the start of the model class's fully qualified name.
    stringBuffer.append(groupId);
    // Yields "import a.b.mongodb.model.MongoEquipament;" followed by another open "import ".
    stringBuffer.append(this.MODEL_IMPORT);
    // Third use of the group id, for the Querydsl query type that the paged tests use for paths
    // and predicates.
    stringBuffer.append(groupId);
    // Yields "import a.b.mongodb.model.QMongoEquipament;" and opens the repository import.
    stringBuffer.append(this.QMODEL_IMPORT);
    // Fourth and last use of the group id, so the repository import resolves to
    // "a.b.mongodb.model.repository.EquipamentMongoRepository".
    stringBuffer.append(groupId);
    // Appends the class itself. Its paging helpers take a 1-based page and build PageRequest(page
    // - 1, rpp, sort), so page 1 with rpp 10 becomes PageRequest(0, 10). getOrdenacio splits the
    // sort text on commas and treats a leading "-" as descending, so "-municipi" becomes
    // Order(DESC, "municipi") and "nom" becomes Order(ASC, "nom"). getListFields maps
    // "id,municipi" to the matching query paths and skips unknown names. getPredicate passes the
    // filter, for example "municipi:findPaginatedPaths0", to GenericPredicateBuilder.
    stringBuffer.append(this.CLASS_BODY);
    // Adds the trailing separator, so the output ends with the closing brace, a line separator and
    // one blank line.
    stringBuffer.append(this.LINE_END);

    // Returns a new string on each call, so callers may keep or change it without affecting later
    // calls.
    return stringBuffer.toString();
  }
}
