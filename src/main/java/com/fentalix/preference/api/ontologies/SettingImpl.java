package com.fentalix.preference.api.ontologies;

import com.fentalix.rdf.api.Literal;
import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.Value;
import com.fentalix.rdf.api.ValueFactory;
import com.fentalix.rdf.orm.OrmException;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;
import com.fentalix.rdf.orm.impl.ThingImpl;

import java.util.Optional;
import java.util.Set;

/**
 * A setting whose fields live as statements about subjectIri in the backing model: hasDataValue
 * holds a Literal and hasObjectValue holds Things.
 */
public class SettingImpl extends ThingImpl implements Preference_Thing, Setting, Thing {

    /** Constructor for the SettingImpl with default field values
     * @param subjectIri The IRI of this new object.
     * @param backingModel The model of statements to be associated with the new object
     * @param valueFactory The factory instance to be used to generate new RDF values
     * @param valueConverterRegistry The ValueConverterRegistry instance to be used to convert the values in this
     *          object
     *
     */
    public SettingImpl(Resource subjectIri, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIri, backingModel, valueFactory, valueConverterRegistry);
    }

    /** Constructor for the SettingImpl with default field values
     * @param subjectIriStr The IRI of this new object.
     * @param backingModel The model of statements to be associated with the new object
     * @param valueFactory The factory instance to be used to generate new RDF values
     * @param valueConverterRegistry The ValueConverterRegistry instance to be used to convert the values in this
     *          object
     *
     */
    public SettingImpl(String subjectIriStr, Model backingModel, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        super(subjectIriStr, backingModel, valueFactory, valueConverterRegistry);
    }

    @Override
    public Optional<Literal> getHasDataValue() throws OrmException {
        // The predicate IRI must stay identical in the getter, setter and clear method, or they
        // would read and write different statements.
        Optional<Value> value = getProperty(valueFactory.createIRI
                ("http://fentalix.com/ontologies/preference#hasDataValue"));
        // A setting with no hasDataValue statement yields an empty Optional, and the converter is
        // never called.
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(),
                    this, Literal.class));
        }
        return Optional.empty();
    }

    @Override
    public void setHasDataValue(Literal hasDataValue) throws OrmException {
        setProperty(valueConverterRegistry.convertType(hasDataValue, this), valueFactory.createIRI
                ("http://fentalix.com/ontologies/preference#hasDataValue"));
    }

    @Override
    public boolean clearHasDataValue() {
        return clearProperty(valueFactory.createIRI
                ("http://fentalix.com/ontologies/preference#hasDataValue"));
    }

    @Override
    public boolean addHasObjectValue(Thing hasObjectValue) throws OrmException {
        // The Thing is converted to its RDF value first, and that value is what gets added under
        // hasObjectValue.
        return addProperty(valueConverterRegistry.convertType(hasObjectValue, this), valueFactory.createIRI
                ("http://fentalix.com/ontologies/preference#hasObjectValue"));
    }

    @Override
    public boolean removeHasObjectValue(Thing hasObjectValue) throws OrmException {
        return removeProperty(valueConverterRegistry.convertType(hasObjectValue, this), valueFactory.createIRI
                ("http://fentalix.com/ontologies/preference#hasObjectValue"));
    }

    @Override
    public Set<Thing> getHasObjectValue() throws OrmException {
        Set<Value> value = getProperties(valueFactory.createIRI
                ("http://fentalix.com/ontologies/preference#hasObjectValue"));
        return valueConverterRegistry.convertValues(value, this, Thing.class);
    }
    
    @Override
    public Set<Resource> getHasObjectValue_resource() throws OrmException {
        // Reads the same hasObjectValue statements as getHasObjectValue but returns the raw
        // Resources, so no conversion to Thing takes place.
        Set<Value> value = getProperties(valueFactory.createIRI
                ("http://fentalix.com/ontologies/preference#hasObjectValue"));
        return valueConverterRegistry.convertValues(value, this, Resource.class);
    }

    @Override
    public void setHasObjectValue(Set<Thing> hasObjectValue) throws OrmException {
        // convertTypes turns the whole set into RDF values before they are stored under
        // hasObjectValue.
        setProperties(valueConverterRegistry.convertTypes(hasObjectValue, this), valueFactory.createIRI
                ("http://fentalix.com/ontologies/preference#hasObjectValue"));
    }

    @Override
    public boolean clearHasObjectValue() {
        return clearProperty(valueFactory.createIRI
                ("http://fentalix.com/ontologies/preference#hasObjectValue"));
    }
}
