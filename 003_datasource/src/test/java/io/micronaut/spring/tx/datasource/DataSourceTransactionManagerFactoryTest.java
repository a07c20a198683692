/*
 * Runs contexts with an in-memory H2 DataSource, switched on by the test.datasource property, to
 * check the transaction support. One test shows plain JDBC through the wrapped DataSource
 * committing and rolling back under a Spring TransactionTemplate. Another shows that no DataSource
 * means no transaction manager. A third shows that an org.hibernate.SessionFactory compiled onto
 * the context's class loader turns off both the manager and the wrapping, while the default loader
 * keeps both.
 */
package io.micronaut.spring.tx.datasource;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import io.micronaut.context.annotation.Requires;
import org.h2.jdbcx.JdbcDataSource;
import org.junit.jupiter.api.Test;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.TransactionAwareDataSourceProxy;
import org.springframework.transaction.support.TransactionTemplate;

import org.junit.jupiter.api.io.TempDir;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.sql.DataSource;
import javax.tools.ToolProvider;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DataSourceTransactionManagerFactoryTest {

    /**
     * Wraps SQLException in an unchecked exception so the method can run inside a
     * TransactionTemplate callback. Closing the connection does not end a running transaction:
     * through a TransactionAwareDataSourceProxy, the connection is the one bound to the
     * transaction.
     */
    static void execute(DataSource dataSource, String sql) {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            statement.execute(sql);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    static int count(DataSource dataSource) throws SQLException {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement();
             ResultSet rows = statement.executeQuery("SELECT COUNT(*) FROM item")) {
            // COUNT(*) yields exactly one row, but the cursor starts before it, so next must be
            // called first.
            rows.next();
            return rows.getInt(1);
        }
    }

    @Test
    void plainJdbcJoinsTheSpringTransaction() throws SQLException {
        try (ApplicationContext context = ApplicationContext.run(Collections.singletonMap("test.datasource", "tx"))) {
            DataSource dataSource = context.getBean(DataSource.class);
            TransactionTemplate transactions = new TransactionTemplate(context.getBean(DataSourceTransactionManager.class));
            // Runs outside any transaction, so the table does not depend on the template.
            execute(dataSource, "CREATE TABLE item (name VARCHAR(20))");

            transactions.executeWithoutResult(status -> execute(dataSource, "INSERT INTO item VALUES ('kept')"));
            // The first callback returned normally, so the template committed and the row counts.
            assertEquals(1, count(dataSource));

            assertThrows(IllegalStateException.class, () -> transactions.executeWithoutResult(status -> {
                execute(dataSource, "INSERT INTO item VALUES ('gone')");
                throw new IllegalStateException("roll back");
            }));
            // The exception made the template roll back and rethrow it. The 'gone' insert used the
            // transaction's connection, so it is undone and the count stays 1.
            assertEquals(1, count(dataSource));
        }
    }

    @Test
    void noDataSourceNoTransactionManager() {
        try (ApplicationContext context = ApplicationContext.run()) {
            // Without the property the test factory makes no DataSource, and @EachBean(DataSource)
            // then makes no manager.
            assertFalse(context.containsBean(DataSourceTransactionManager.class));
        }
    }

    @Test
    void hibernatePresenceTurnsTheFactoryAndTheWrappingOff(@TempDir Path classes) throws Exception {
        Path source = Files.createDirectories(classes.resolve("org/hibernate")).resolve("SessionFactory.java");
        Files.writeString(source, "package org.hibernate; public interface SessionFactory {}");
        // Needs a JDK, since getSystemJavaCompiler gives null without one; 0 means success.
        // -proc:none keeps annotation processors from running. With no -d, the class file is
        // written beside the source, under classes/org/hibernate, where the loader below finds it.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", source.toString()));
        ClassLoader withHibernate = new URLClassLoader(new URL[] {classes.toUri().toURL()}, getClass().getClassLoader());
        // HibernatePresenceCondition asks the bean context's class loader, here the one that can
        // load SessionFactory, so the condition fails for the factory and the listener.
        try (ApplicationContext context = ApplicationContext.build(Collections.singletonMap("test.datasource", "hibernate")).classLoader(withHibernate).start()) {
            assertFalse(context.containsBean(DataSourceTransactionManager.class));
            assertFalse(context.getBean(DataSource.class) instanceof TransactionAwareDataSourceProxy);
        }
        // The same checks with the default loader, where SessionFactory is absent, show both
        // features on.
        try (ApplicationContext context = ApplicationContext.run(Collections.singletonMap("test.datasource", "plain"))) {
            assertTrue(context.containsBean(DataSourceTransactionManager.class));
            assertInstanceOf(TransactionAwareDataSourceProxy.class, context.getBean(DataSource.class));
        }
    }

    @Factory
    static class TestDataSourceFactory {
        @Singleton
        @Named("default")
        @Requires(property = "test.datasource")
        DataSource dataSource(io.micronaut.context.env.Environment environment) {
            JdbcDataSource dataSource = new JdbcDataSource();
            // Each test passes its own name, so each gets a separate in-memory database.
            // DB_CLOSE_DELAY=-1 keeps that database while no connection is open, which matters
            // because the helpers close every connection. The get cannot fail, since @Requires
            // makes the bean exist only when the property is set.
            dataSource.setURL("jdbc:h2:mem:" + environment.getProperty("test.datasource", String.class).get() + ";DB_CLOSE_DELAY=-1");
            return dataSource;
        }
    }
}
