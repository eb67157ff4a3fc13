/*
 * Component that lets the ORM layer map RDF resources to Setting objects, the base type that
 * ApplicationSettingFactory lists as a parent. getExisting wraps a resource in SettingImpl only if
 * the model has an rdf:type Setting statement for it. The IRI methods use the value factory that
 * the reference setters inject into AbstractOrmFactory fields, so injection must come before use.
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

@Component( provide = { OrmFactory.class, ValueConverter.class, SettingFactory.class } )
public class SettingFactory extends AbstractOrmFactory<Setting> {

    public SettingFactory() {
        super(Setting.class, SettingImpl.class);
    }

    public Optional<Setting> getExisting(Resource resource, Model model, ValueFactory valueFactory, ValueConverterRegistry valueConverterRegistry) {

        // This is an exact match on Setting: a resource typed only as ApplicationSetting has no
        // such statement and yields Optional.empty unless it is also typed Setting.
        Model types = model.filter(resource, valueFactory.createIRI("http://www.w3.org/1999/02/22-rdf-syntax-ns#type"), getTypeIRI());

        if (types.isEmpty()) {
            return Optional.empty();
        } else {
            return Optional.of(new SettingImpl(resource , model, valueFactory, valueConverterRegistry));
        }
      }

    public IRI getTypeIRI() {
        return valueFactory.createIRI("http://fentalix.com/ontologies/preference#Setting");
      }

    public Set<IRI> getParentTypeIRIs() {
        Set<IRI> parents = new HashSet<>();
        // owl:Thing is the only parent, in a fresh set on each call.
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
