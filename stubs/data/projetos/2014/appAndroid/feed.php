{
  "channel": {
    "item": [
      {"title": "Time A vence o clássico no fim de semana", "guid": "http://www.studio.example/noticias/1"},
      {"title": "Copa Regional define as semifinais", "guid": "http://www.studio.example/noticias/2"},
      {"title": "Tabela da próxima rodada sai hoje", "guid": "http://www.studio.example/noticias/3"}
    ]
  }
}
