/*
 * Runs a Micronaut context that holds an in-memory H2 DataSource, wraps the context's
 * DataSourceTransactionManager in a TransactionTemplate, and runs two inserts through it. The
 * first callback returns normally. The second throws after its insert, so the template rolls that
 * transaction back and rethrows, and main prints the row count after each insert. update and count
 * each open and close their own connection for a single statement.
 */
package example.datasource;

import io.micronaut.context.ApplicationContext;
import io.micronaut.context.annotation.Factory;
import org.h2.jdbcx.JdbcDataSource;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import javax.inject.Named;
import javax.inject.Singleton;
import javax.sql.DataSource;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Inserts rows with plain JDBC inside Spring transactions: one commits, one is rolled back.
 */
public class Application {

    public static void main(String[] args) throws SQLException {
        try (ApplicationContext context = ApplicationContext.run()) {
            DataSource dataSource = context.getBean(DataSource.class);
            TransactionTemplate transactions = new TransactionTemplate(context.getBean(DataSourceTransactionManager.class));
            update(dataSource, "CREATE TABLE book (title VARCHAR(50))");

            transactions.executeWithoutResult(status -> update(dataSource, "INSERT INTO book VALUES ('Committed')"));
            System.out.println("After the committed transaction: " + count(dataSource) + " row(s)");

            try {
                transactions.executeWithoutResult(status -> {
                    update(dataSource, "INSERT INTO book VALUES ('Rolled back')");
                    // A runtime exception from the callback makes the template roll back and
                    // rethrow it, and the catch below handles it.
                    throw new IllegalStateException("Failing on purpose");
                });
            } catch (IllegalStateException e) {
                System.out.println("The second transaction failed: " + e.getMessage());
            }
            System.out.println("After the rolled back transaction: " + count(dataSource) + " row(s)");
        }
    }

    static void update(DataSource dataSource, String sql) {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
            statement.execute(sql);
        } catch (SQLException e) {
            // The SQLException is wrapped in an unchecked exception because update is called
            // inside transaction callbacks, which cannot throw checked exceptions.
            throw new IllegalStateException(e);
        }
    }

    static int count(DataSource dataSource) throws SQLException {
        try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement();
             ResultSet rows = statement.executeQuery("SELECT COUNT(*) FROM book")) {
            // COUNT(*) always yields exactly one row, so a single next() positions the cursor on
            // it.
            rows.next();
            return rows.getInt(1);
        }
    }

    /**
     * The application's one DataSource, in memory. Micronaut 2 makes a transaction manager for
     * each DataSource that has a qualifier, so it is named.
     */
    @Factory
    static class DataSourceFactory {
        @Singleton
        @Named("default")
        DataSource dataSource() {
            JdbcDataSource dataSource = new JdbcDataSource();
            // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections. Without
            // it, closing the last open connection would drop the book table between calls.
            dataSource.setURL("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");
            return dataSource;
        }
    }
}
