/*
 * Backs the Setting accessors for ApplicationSetting with ThingImpl's property helpers, keyed by
 * the hasDataValue and hasObjectValue predicate IRIs. Reads fetch raw values and convert them
 * through the value converter registry into Literal, Thing or Resource, while writes convert the
 * argument to a value first. hasDataValue is read as one optional value, and hasObjectValue is a
 * set that can be added to, removed from, replaced or cleared.
 */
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

public class ApplicationSettingImpl extends ThingImpl implements ApplicationSetting, Preference_Thing, Setting, Thing {

    public ApplicationSettingImpl(Resource resource, Model model, ValueFactory valueFactory, ValueConverterRegistry vcr) {
        super(resource, model, valueFactory, vcr);
    }

    public ApplicationSettingImpl(String resource, Model model, ValueFactory valueFactory, ValueConverterRegistry vcr) {
        super(resource, model, valueFactory, vcr);
    }

    @Override
    public Optional<Literal> getHasDataValue() throws OrmException {
        Optional<Value> value = getProperty(valueFactory.createIRI("http://fentalix.com/ontologies/preference#hasDataValue"));
        // A missing property yields Optional.empty, never null; a present value is converted to
        // Literal before it is wrapped.
        if (value.isPresent()) {
            return Optional.of(valueConverterRegistry.convertValue(value.get(), this, Literal.class));
        }
        return Optional.empty();
	}

    @Override
    public void setHasDataValue(Literal hasDataValue) throws OrmException {
        // This goes through setProperty, not addProperty as the object-value add method does,
        // which matches the single-valued Optional getter.
        setProperty(valueConverterRegistry.convertType(hasDataValue, this), valueFactory.createIRI("http://fentalix.com/ontologies/preference#hasDataValue"));
	}

    @Override
    public boolean clearHasDataValue() {
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/preference#hasDataValue"));
	}

    @Override
    public boolean addHasObjectValue(Thing hasObjectValue) throws OrmException {
        return addProperty(valueConverterRegistry.convertType(hasObjectValue, this), valueFactory.createIRI("http://fentalix.com/ontologies/preference#hasObjectValue"));
	}

    @Override
    public boolean removeHasObjectValue(Thing hasObjectValue) throws OrmException {
        return removeProperty(valueConverterRegistry.convertType(hasObjectValue, this), valueFactory.createIRI("http://fentalix.com/ontologies/preference#hasObjectValue"));
	}

    @Override
    public Set<Thing> getHasObjectValue() throws OrmException {
        Set<Value> value = getProperties(valueFactory.createIRI("http://fentalix.com/ontologies/preference#hasObjectValue"));
        // Each stored value is converted to Thing; the _resource variant below reads the same
        // predicate but converts to Resource.
        return valueConverterRegistry.convertValues(value, this, Thing.class);
	}

    @Override
    public Set<Resource> getHasObjectValue_resource() throws OrmException {
        Set<Value> value = getProperties(valueFactory.createIRI("http://fentalix.com/ontologies/preference#hasObjectValue"));
        return valueConverterRegistry.convertValues(value, this, Resource.class);
	}

    @Override
    public void setHasObjectValue(Set<Thing> hasObjectValue) throws OrmException {
        // The whole set is converted in one convertTypes call and handed to setProperties, whereas
        // add and remove each pass one converted value.
        setProperties(valueConverterRegistry.convertTypes(hasObjectValue, this), valueFactory.createIRI("http://fentalix.com/ontologies/preference#hasObjectValue"));
	}

    @Override
    public boolean clearHasObjectValue() {
        // Clears every hasObjectValue entry through the same helper that clearHasDataValue uses
        // and returns its boolean.
        return clearProperty(valueFactory.createIRI("http://fentalix.com/ontologies/preference#hasObjectValue"));
	}

}
