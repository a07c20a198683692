package example;

import io.micronaut.core.cli.CommandLine;
import io.micronaut.runtime.Micronaut;

/**
 * Starts the example. Micronaut 4 keeps no bean of the raw arguments, so the application
 * registers the {@link CommandLine} that 001_boot's runner listener hands to the runners.
 */
public class Application {
    public static void main(String[] args) {
        Micronaut.build(args).singletons(CommandLine.parse(args)).start();
    }
}
