package io.micronaut.spring.web;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.annotation.Requires;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfBeansCondition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.views.ViewsFilter;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The bean definition class for {@link ModelAndViewServerFilter}.
 *
 */
@Generated(
        service = "io.micronaut.inject.BeanDefinitionReference"
)
public class $ModelAndViewServerFilter$Definition extends AbstractInitializableBeanDefinitionAndReference<ModelAndViewServerFilter> {
    private static Throwable $FAILURE;
    private static AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;
    public static final AnnotationMetadata $ANNOTATION_METADATA;
    private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO;
    private static final Condition[] $PRE_CONDITIONS;
    private static final Condition[] $POST_CONDITIONS;

    @Override
    public ModelAndViewServerFilter instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
        return this.inject(resolutionContext, context, new ModelAndViewServerFilter((ViewsFilter) super.getBeanForConstructorArgument(resolutionContext, context, 0, null)));
    }

    @Override
    public ModelAndViewServerFilter inject(
            BeanResolutionContext resolutionContext,
            BeanContext context,
            ModelAndViewServerFilter instance) {
        return super.inject(resolutionContext, context, instance);
    }

    static AnnotationClassValue modelAndViewClass() {
        try {
            return new AnnotationClassValue(io.micronaut.views.ModelAndView.class);
        } catch (Throwable ignore) {
            // ignore
        }
        return new AnnotationClassValue("io.micronaut.views.ModelAndView");
    }

    static AnnotationClassValue modelClass() {
        try {
            return new AnnotationClassValue(org.springframework.ui.Model.class);
        } catch (Throwable ignore) {
            // ignore
        }
        return new AnnotationClassValue("org.springframework.ui.Model");
    }

    static AnnotationClassValue viewsRendererClass() {
        try {
            return new AnnotationClassValue(io.micronaut.views.ViewsRenderer.class);
        } catch (Throwable ignore) {
            // ignore
        }
        return new AnnotationClassValue("io.micronaut.views.ViewsRenderer");
    }

    static AnnotationClassValue filterClass() {
        try {
            return new AnnotationClassValue(io.micronaut.http.annotation.Filter.class);
        } catch (Throwable ignore) {
            // ignore
        }
        return new AnnotationClassValue("io.micronaut.http.annotation.Filter");
    }

    /**
     * Default constructor.
     */
    public $ModelAndViewServerFilter$Definition() {
        this(io.micronaut.spring.web.ModelAndViewServerFilter.class, $CONSTRUCTOR);
    }

    /**
     * Constructor with passed arguments.
     *
     * @param type The bean type
     * @param constructor The constructor
     */
    protected $ModelAndViewServerFilter$Definition(Class type, AbstractInitializableBeanDefinition.MethodOrFieldReference constructor) {
        super(type, constructor, $ModelAndViewServerFilter$Definition.$ANNOTATION_METADATA, null, null, null, null, null, $INFO, $PRE_CONDITIONS, $POST_CONDITIONS, $FAILURE);
    }

    @Override
    public BeanDefinition load() {
        return new $ModelAndViewServerFilter$Definition();
    }

    static {
        try{
            $CONSTRUCTOR = new AbstractInitializableBeanDefinition.MethodReference(
                    io.micronaut.spring.web.ModelAndViewServerFilter.class,
        "<init>",
                new Argument[]{
                        Argument.of(io.micronaut.views.ViewsFilter.class,
                "viewsFilter"),
        },
                null
            );
        } catch(Throwable e) {
            $FAILURE = e;
            $CONSTRUCTOR = null;
        }
        $ANNOTATION_METADATA = new DefaultAnnotationMetadata(
            Map.of("io.micronaut.context.annotation.Requirements",
            Map.of("value", new AnnotationValue[]{
        new AnnotationValue<Requires>(
                            "io.micronaut.context.annotation.Requires",
                    Map.of("classes", new AnnotationClassValue[]{modelAndViewClass(),modelClass()}),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
            ),
        new AnnotationValue<Requires>(
                        "io.micronaut.context.annotation.Requires",
                    Map.of("beans", new AnnotationClassValue[]{viewsRendererClass()}),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
            ),
}),
        "io.micronaut.http.annotation.Filter",
        Map.of("value", new String[]{"/**"})
            ),
            Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("jakarta.inject.Scope", Map.of(), "jakarta.inject.Singleton", Map.of()),
            Map.of("io.micronaut.context.annotation.Requirements",
            Map.of("value", new AnnotationValue[]{
        new AnnotationValue<Requires>(
                            "io.micronaut.context.annotation.Requires",
                    Map.of("classes", new AnnotationClassValue[]{modelAndViewClass(),modelClass()}),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
            ),
        new AnnotationValue<Requires>(
                        "io.micronaut.context.annotation.Requires",
                    Map.of("beans", new AnnotationClassValue[]{viewsRendererClass()}),
                AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER
            ),
}),
        "io.micronaut.http.annotation.Filter",
        Map.of("value", new String[]{"/**"})
            ),
        Map.of("jakarta.inject.Scope",
            List.of("jakarta.inject.Singleton"),
        "jakarta.inject.Singleton",
            List.of("io.micronaut.http.annotation.Filter"))
        ,
    false, 
    false
            );
        $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(
    Optional.of("jakarta.inject.Singleton"),
    false,
    false,
    true,
    false,
    false,
    false,
    false,
    false);
        $PRE_CONDITIONS = new Condition[]{
            new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{
            modelAndViewClass(),modelClass()
        }
            ),
    new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{
            viewsRendererClass()
        }
            ),
        };
        $POST_CONDITIONS = new Condition[]{
            new MatchesPresenceOfBeansCondition(new AnnotationClassValue[]{
            viewsRendererClass()
        }
            ),
        };
        DefaultAnnotationMetadata.registerAnnotationDefaults(
                filterClass(),
                Map.of("excludeServiceId", new String[0], "methods", new String[0], "patternStyle", "ANT", "patterns", new String[0], "serviceId", new String[0], "value", new String[0])
        );
    }
}
