package details;

import dependencies.AppDependencies;

import formatting.TextFormatter;

import results.ResultHandler;

/** The model of the order detail screen: the shared services its view is built from, the result handler and the text formatter. */
public final class OrderDetailModel {
    public final AppDependencies dependencies;
    public final ResultHandler resultHandler;
    public final TextFormatter textFormatter;

    public OrderDetailModel(AppDependencies dependencies, ResultHandler resultHandler, TextFormatter textFormatter) {
        this.dependencies = dependencies;
        this.resultHandler = resultHandler;
        this.textFormatter = textFormatter;
    }
}
