package app.route

// The bus-ticket history order route under the name EventCollector uses.
typealias HistoryOrder2 = HistoryOrder
