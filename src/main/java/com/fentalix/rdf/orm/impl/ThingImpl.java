/*
 * Presents one resource of a model as an object: each accessor filters or edits the statements
 * whose subject is that resource. Reads collect the objects of the matching statements, and writes
 * go straight into the shared model, so every ThingImpl over the same resource and model sees them
 * at once.
 */
package com.fentalix.rdf.orm.impl;

import com.fentalix.rdf.api.IRI;
import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.Statement;
import com.fentalix.rdf.api.Value;
import com.fentalix.rdf.api.ValueFactory;
import com.fentalix.rdf.orm.Thing;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

/**
 * Reads and writes the statements about its resource in the model it was given; with no contexts a
 * read sees every context and a write goes to the default one.
 */
public class ThingImpl implements Thing {

    protected final Resource resource;

    protected final Model model;

    protected final ValueFactory valueFactory;

    protected final ValueConverterRegistry valueConverterRegistry;

    public ThingImpl(Resource resource, Model model, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        this.resource = resource;
        this.model = model;
        this.valueFactory = valueFactory;
        this.valueConverterRegistry = valueConverterRegistry;
    }

    public ThingImpl(String resource, Model model, ValueFactory valueFactory,
            ValueConverterRegistry valueConverterRegistry) {
        // The string is turned into an IRI, so both constructors give equal resources for the same
        // text, for example "urn:subject".
        this(valueFactory.createIRI(resource), model, valueFactory, valueConverterRegistry);
    }

    @Override
    public Resource getResource() {
        return resource;
    }

    @Override
    public Model getModel() {
        return model;
    }

    @Override
    public ValueFactory getValueFactory() {
        return valueFactory;
    }

    public Optional<Value> getProperty(IRI predicate, IRI... contexts) {
        // Takes the first of the values; when there are several, which one comes out follows the
        // hash set's iteration order.
        return getProperties(predicate, contexts).stream().findFirst();
    }

    public Set<Value> getProperties(IRI predicate, IRI... contexts) {
        Set<Value> values = new HashSet<>();
        for (Statement statement : model.filter(resource, predicate, null, contexts)) {
            values.add(statement.getObject());
        }
        return values;
    }

    public void setProperty(Value value, IRI predicate, IRI... contexts) {
        // Clearing comes first so the new value replaces, rather than joins, the old ones; with no
        // contexts, statements in every context are cleared but the value goes only to the default
        // one.
        clearProperty(predicate, contexts);
        model.add(resource, predicate, value, contexts);
    }

    public void setProperties(Set<Value> values, IRI predicate, IRI... contexts) {
        clearProperty(predicate, contexts);
        for (Value value : values) {
            model.add(resource, predicate, value, contexts);
        }
    }

    public boolean addProperty(Value value, IRI predicate, IRI... contexts) {
        return model.add(resource, predicate, value, contexts);
    }

    public boolean removeProperty(Value value, IRI predicate, IRI... contexts) {
        // The filter result is a separate model, so removeAll does not iterate the set it edits; a
        // null value matches any object and so removes everything, as clearProperty does.
        return model.removeAll(model.filter(resource, predicate, value, contexts));
    }

    public boolean clearProperty(IRI predicate, IRI... contexts) {
        return model.removeAll(model.filter(resource, predicate, null, contexts));
    }
}
