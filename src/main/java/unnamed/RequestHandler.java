package unnamed;

/**
 * One-method callback taking service components and a request, returning an untyped result.
 */
public interface RequestHandler {

    Object handle(ServiceComponents component, HandlerRequest request);

}
