package headers

/**
 * Supplies the request headers of the app's HTTP client; bound in the component and handed to
 * the client's builder.
 */
interface HeaderProvider
