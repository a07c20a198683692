/*
 * Defines how the context creates DataSourceTransactionManagerFactory. build makes an instance
 * with the no-argument constructor and runs it through injectBean, which hands it straight to the
 * superclass. resolveAnnotationMetadata returns the static instance held by
 * $DataSourceTransactionManagerFactoryDefinitionClass rather than the metadata object passed to
 * the constructor. The two class-value helpers feed the requirement entries and fall back to the
 * class name when the class cannot be loaded.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import org.springframework.jdbc.datasource.DataSourceTransactionManager;

public class $DataSourceTransactionManagerFactoryDefinition extends AbstractBeanDefinition<DataSourceTransactionManagerFactory> implements BeanFactory<DataSourceTransactionManagerFactory> {
    
    /**
     * Takes the bean type, metadata, abstract flag and constructor arguments and passes them to
     * AbstractBeanDefinition unchanged; the public constructor below fixes all four.
     */
    protected $DataSourceTransactionManagerFactoryDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean isAbstract, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, isAbstract, constructorArguments);
    }

    public $DataSourceTransactionManagerFactoryDefinition() {
        // Passes null for the first two maps, so this metadata object lists Singleton and Scope
        // only as stereotypes and Factory and Requirements only in the all-annotations map. false
        // marks the type as not abstract, and null gives it no constructor arguments, which
        // matches the no-argument construction in build.
        this(
                DataSourceTransactionManagerFactory.class,
                new DefaultAnnotationMetadata(
                        null,
                        null,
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
                        "javax.inject.Scope", AnnotationUtil.internListOf("io.micronaut.context.annotation.Factory", "javax.inject.Singleton"))),
                false, null);
    }
    
    // Falls back to the class name when the class is not on the classpath
    static AnnotationClassValue dataSourceTransactionManagerClassValue() {
        // Touching DataSourceTransactionManager.class needs Spring JDBC at run time; when it is
        // missing, the NoClassDefFoundError is an Error, which is why the catch takes Throwable.
        try {
            return new AnnotationClassValue(DataSourceTransactionManager.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("org.springframework.jdbc.datasource.DataSourceTransactionManager");
        }
    }
    
    static AnnotationClassValue hibernatePresenceConditionClassValue() {
        try {
            return new AnnotationClassValue(HibernatePresenceCondition.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.spring.tx.datasource.HibernatePresenceCondition");
        }
    }

    @Override
    public DataSourceTransactionManagerFactory build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition<DataSourceTransactionManagerFactory> definition) {
        // injectBean returns Object, so the result is cast back to the factory type.
        return (DataSourceTransactionManagerFactory) injectBean(resolutionContext, beanContext,
                     new DataSourceTransactionManagerFactory()
        );
    }
    
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Only delegates, so whatever injection happens is what AbstractBeanDefinition does for
        // this bean.
        return super.injectBean(resolutionContext, context, bean);
    }
    
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Reading this static field initializes
        // $DataSourceTransactionManagerFactoryDefinitionClass if that has not happened yet.
        // Initialization constructs its metadata, which first runs that metadata class's static
        // default registrations.
        return $DataSourceTransactionManagerFactoryDefinitionClass.$ANNOTATION_METADATA;
    }
    
}
