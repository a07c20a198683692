/*
 * Holds the annotation metadata of DataSourceTransactionManagerFactory: a factory type with two
 * requirements, whose singleton scope is reached through the Factory stereotype. When the class
 * initializes, its static block registers default member values for seventeen annotation types,
 * skipping any whose defaults are already registered. Construction then passes five fixed maps to
 * DefaultAnnotationMetadata. Each annotation type is referred to through a helper that builds an
 * AnnotationClassValue from the class when it loads and from its name when it does not.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.aop.Around;
import io.micronaut.context.annotation.AliasFor;
import io.micronaut.context.annotation.ConfigurationReader;
import io.micronaut.context.annotation.EachBean;
import io.micronaut.context.annotation.Executable;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requirements;
import io.micronaut.context.annotation.Type;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Blocking;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierNickname;
import javax.inject.Scope;
import javax.inject.Singleton;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.lang.Nullable;

public class $DataSourceTransactionManagerFactoryDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    
    static {
        // Each guard checks the annotation's name string, while the registration uses its class
        // value; the two must name the same type, or the guard tests one annotation and registers
        // another. Registering only when absent leaves any defaults already registered elsewhere
        // in place.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Executable")) {
            // With this default, reading processOnStartup from an Executable annotation that does
            // not set it yields false.
            DefaultAnnotationMetadata.registerAnnotationDefaults(executableClassValue(), AnnotationUtil.internMapOf("processOnStartup", false));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.core.annotation.Blocking")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(blockingClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.aop.Around")) {
            // lazy, hotswap and proxyTarget all default to false, so an Around usage that sets
            // none of them reads false for each of the three.
            DefaultAnnotationMetadata.registerAnnotationDefaults(aroundClassValue(), AnnotationUtil.internMapOf("lazy", false, "hotswap", false, "proxyTarget", false));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("java.lang.Deprecated")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(deprecatedClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.AliasFor")) {
            // The default for AliasFor's annotation member is a class value, not a string, and it
            // is built by annotationClassValue.
            DefaultAnnotationMetadata.registerAnnotationDefaults(aliasForClassValue(), AnnotationUtil.internMapOf("annotation", annotationClassValue()));
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Singleton")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(singletonClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("java.lang.FunctionalInterface")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(functionalInterfaceClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Type")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(typeClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.EachBean")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(eachBeanClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Factory")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(factoryClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Requirements")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(requirementsClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifierNickname")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(typeQualifierNicknameClassValue(), AnnotationUtil.internMapOf());
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
            // applicableTo defaults to the class value for Object, supplied by objectClassValue.
            DefaultAnnotationMetadata.registerAnnotationDefaults(typeQualifierClassValue(), AnnotationUtil.internMapOf("applicableTo", objectClassValue()));           
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.inject.Scope")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(scopeClassValue(), AnnotationUtil.internMapOf());           
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("org.springframework.lang.Nullable")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(nullableClassValue(), AnnotationUtil.internMapOf());           
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationReader")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults(configurationReaderClassValue(), AnnotationUtil.internMapOf());           
        }
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
            // when defaults to the plain string ALWAYS, not an enum constant, so a lookup of that
            // member yields the name.
            DefaultAnnotationMetadata.registerAnnotationDefaults(nonnullClassValue(), AnnotationUtil.internMapOf("when", "ALWAYS"));           
        }
    
    }
    
    /**
     * Maps go in constructor order. Declared annotations are Factory and Requirements, declared
     * stereotypes and all stereotypes are Singleton and Scope, and all annotations match the
     * declared ones; the last map gives each stereotype the annotations that reach it. For
     * example, Scope lists Factory and Singleton, so the Scope stereotype is found through Factory
     * and through Singleton. Each Requirements entry holds two Requires values, one with
     * DataSourceTransactionManager under classes and one with HibernatePresenceCondition under
     * condition. The helpers run once per map, giving separate but equal value objects.
     */
    public $DataSourceTransactionManagerFactoryDefinitionClass$$AnnotationMetadata() {
        super(
            (Map) AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.Factory", Collections.emptyMap(),
                    "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                            "value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
                                    "classes", new AnnotationClassValue[] {dataSourceTransactionManagerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
                                    "condition", hibernatePresenceConditionClassValue()))})),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.emptyMap(),
                    "javax.inject.Scope", Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", Collections.emptyMap(),
                    "javax.inject.Scope", Collections.emptyMap()),
            (Map) AnnotationUtil.internMapOf(
                    "io.micronaut.context.annotation.Factory", Collections.emptyMap(),
                    "io.micronaut.context.annotation.Requirements", AnnotationUtil.internMapOf(
                            "value", new AnnotationValue[] {new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
                                    "classes", new AnnotationClassValue[] {dataSourceTransactionManagerClassValue()})), new AnnotationValue("io.micronaut.context.annotation.Requires", AnnotationUtil.internMapOf(
                                    "condition", hibernatePresenceConditionClassValue()))})),
            (Map) AnnotationUtil.internMapOf(
                    "javax.inject.Singleton", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory"),
                    "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton")));
    }
    
    // Falls back to the class name when the class is not on the classpath
    static AnnotationClassValue dataSourceTransactionManagerClassValue() {
        // Referencing DataSourceTransactionManager.class needs the Spring JDBC class; if it is
        // absent, the NoClassDefFoundError is an Error, which is why the catch takes Throwable.
        try {
            return new AnnotationClassValue(DataSourceTransactionManager.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("org.springframework.jdbc.datasource.DataSourceTransactionManager");
        }
    }
    
    static AnnotationClassValue hibernatePresenceConditionClassValue() {
        // HibernatePresenceCondition is in this same package, so the fallback string must follow
        // that class's package and name if either changes.
        try {
            return new AnnotationClassValue(HibernatePresenceCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.spring.tx.datasource.HibernatePresenceCondition");
        }
    }
    
    /**
     * Used only in the static block, as the key under which the processOnStartup default is
     * stored.
     */
    static AnnotationClassValue executableClassValue() {
        try {
            return new AnnotationClassValue(Executable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
        }
    
    }
    
    static AnnotationClassValue blockingClassValue() {
        try {
            return new AnnotationClassValue(Blocking.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.core.annotation.Blocking");
        }
    
    }
    
    /**
     * Used only to register Around's three boolean defaults in the static block.
     */
    static AnnotationClassValue aroundClassValue() {
        try {
            return new AnnotationClassValue(Around.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.aop.Around");
        }
    
    }
    
    /**
     * Deprecated is a java.lang type and always loadable, so the class branch is the one taken in
     * practice; the fallback keeps the same shape as the other helpers.
     */
    static AnnotationClassValue deprecatedClassValue() {
        try {
            return new AnnotationClassValue(Deprecated.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.Deprecated");
        }
    
    }
    
    static AnnotationClassValue aliasForClassValue() {
        try {
            return new AnnotationClassValue(AliasFor.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.AliasFor");
        }
    
    }
    
    /**
     * Called only from the AliasFor registration, where it gives a member's default value rather
     * than the annotation being registered.
     */
    static AnnotationClassValue annotationClassValue() {
        try {
            return new AnnotationClassValue(Annotation.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.annotation.Annotation");
        }
    
    }
    
    /**
     * Singleton and Scope come from javax.inject; if that jar is absent, these helpers return
     * name-only values and the registrations still go ahead under the same names.
     */
    static AnnotationClassValue singletonClassValue() {
        try {
            return new AnnotationClassValue(Singleton.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Singleton");
        }
    
    }
    
    static AnnotationClassValue functionalInterfaceClassValue() {
        try {
            return new AnnotationClassValue(FunctionalInterface.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.FunctionalInterface");
        }
    
    }
    
    static AnnotationClassValue typeClassValue() {
        try {
            return new AnnotationClassValue(Type.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Type");
        }
    
    }
    
    static AnnotationClassValue eachBeanClassValue() {
        try {
            return new AnnotationClassValue(EachBean.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.EachBean");
        }
    
    }
    
    /**
     * The Factory and Requirements registrations that use these values pass empty maps, so neither
     * gets member defaults from this class.
     */
    static AnnotationClassValue factoryClassValue() {
        try {
            return new AnnotationClassValue(Factory.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Factory");
        }
    
    }
    
    static AnnotationClassValue requirementsClassValue() {
        try {
            return new AnnotationClassValue(Requirements.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Requirements");
        }
    
    }
    
    /**
     * TypeQualifierNickname, TypeQualifier and Nonnull come from the javax.annotation and
     * javax.annotation.meta packages; if those classes cannot be loaded, the catch returns a value
     * that carries only the name.
     */
    static AnnotationClassValue typeQualifierNicknameClassValue() {
        try {
            return new AnnotationClassValue(TypeQualifierNickname.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifierNickname");
        }
    
    }
    
    static AnnotationClassValue typeQualifierClassValue() {
        try {
            return new AnnotationClassValue(TypeQualifier.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
        }
    }
    
    /**
     * Called only for the default of TypeQualifier's applicableTo member.
     */
    static AnnotationClassValue objectClassValue() {
        try {
            return new AnnotationClassValue(Object.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.Object");
        }
    }
    
    static AnnotationClassValue scopeClassValue() {
        try {
            return new AnnotationClassValue(Scope.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.inject.Scope");
        }
    }
    
    /**
     * This is Spring's Nullable from org.springframework.lang, not a javax annotation, and the
     * fallback name must match that package.
     */
    static AnnotationClassValue nullableClassValue() {
        try {
            return new AnnotationClassValue(Nullable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("org.springframework.lang.Nullable");
        }
    }
    
    /**
     * Used only for the ConfigurationReader registration, which gets an empty default map.
     */
    static AnnotationClassValue configurationReaderClassValue() {
        try {
            return new AnnotationClassValue(ConfigurationReader.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationReader");
        }
    }
    
    /**
     * Nonnull's registration is the only one here whose default value is a plain string.
     */
    static AnnotationClassValue nonnullClassValue() {
        try {
            return new AnnotationClassValue(Nonnull.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }
    
}
