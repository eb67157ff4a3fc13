/*
 * Component that lets the ORM layer map RDF resources to FormField objects. getExisting returns a
 * FormFieldImpl only when the model types the resource as FormField. The IRI methods use the value
 * factory that the reference setters inject into AbstractOrmFactory fields, so that setter must
 * run before any lookup.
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

@Component( provide = { OrmFactory.class, ValueConverter.class, FormFieldFactory.class } )
public class FormFieldFactory extends AbstractOrmFactory<FormField> {

    public FormFieldFactory() {
        super(FormField.class, FormFieldImpl.class);
    }

    public Optional<FormField> getExisting(Resource resource, Model model, ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {

        // This needs an exact rdf:type FormField statement on this resource; any other type, or
        // none, leads to Optional.empty.
        Model types = model.filter(resource, valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), getTypeIRI());

        if (types.isEmpty()) {
            return Optional.empty();
        } else {
            return Optional.of(new FormFieldImpl(resource , model, valueFactory, valueConverterRegistry));
        }
      }

    public IRI getTypeIRI() {
        return valueFactory.createIRI("http://fentalix.com/ontologies/preference#FormField");
      }

    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> parents = new HashSet<>();
        // owl:Thing is the only parent, matching FormField's single supertype Preference_Thing; a
        // new set is built on each call.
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
