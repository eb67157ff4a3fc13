/*
 * Component that lets the ORM layer map RDF resources to PreferenceGroup objects. getExisting
 * checks the model for an rdf:type PreferenceGroup statement on the resource before wrapping it in
 * PreferenceGroupImpl. getTypeIRI and getParentTypeIRIs rely on the value factory set through
 * setValueFactory, one of three reference setters filling AbstractOrmFactory fields, so it must be
 * injected first.
 */
package com.fentalix.preference.api.ontologies;

import aQute.bnd.annotation.component.Component;
import aQute.bnd.annotation.component.Reference;

import com.fentalix.rdf.api.IRI;
import com.fentalix.rdf.api.Model;
import com.fentalix.rdf.api.ModelFactory;
import com.fentalix.rdf.api.Resource;
import com.fentalix.rdf.api.ValueFactory;
import com.fentalix.rdf.orm.AbstractOrmFactory;
import com.fentalix.rdf.orm.OrmFactory;
import com.fentalix.rdf.orm.conversion.ValueConverter;
import com.fentalix.rdf.orm.conversion.ValueConverterRegistry;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

@Component( provide = { OrmFactory.class, ValueConverter.class, PreferenceGroupFactory.class } )
public class PreferenceGroupFactory extends AbstractOrmFactory<PreferenceGroup> {

    public PreferenceGroupFactory() {
        super(PreferenceGroup.class, PreferenceGroupImpl.class);
    }

    public Optional<PreferenceGroup> getExisting(Resource resource, Model model, ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {

        Model types = model.filter(resource, valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), getTypeIRI());

        // No matching type statement means Optional.empty, so a resource typed only with another
        // class is not treated as a group.
        if (types.isEmpty()) {
            return Optional.empty();
        } else {
            // The wrapper receives the caller's whole model rather than the filtered types.
            return Optional.of(new PreferenceGroupImpl(resource , model, valueFactory, valueConverterRegistry));
        }
      }

    public IRI getTypeIRI() {
        return valueFactory.createIRI("http://fentalix.com/ontologies/preference#PreferenceGroup");
      }

    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> parents = new HashSet<>();
        // owl:Thing is the only parent, in a set built anew on each call.
        parents.add(valueFactory.createIRI("http://www.w3.org/2002/07/owl#Thing"));
        return parents;
      }

    @Reference
    public void setModelFactory(ModelFactory mf) {
        modelFactory = mf;
      }

    @Reference
    public void setValueFactory(ValueFactory vf) {
        valueFactory = vf;
      }

    @Reference
    public void setValueConverterRegistry(ValueConverterRegistry vcr) {
        valueConverterRegistry = vcr;
      }
}
